/*
 * A composition local under the name some screens type theme locals by.
 */
package unnamed;

public class LocalKey extends p11 {
    public LocalKey(Object defaultFactory) {
        super(1, defaultFactory);
    }
}
