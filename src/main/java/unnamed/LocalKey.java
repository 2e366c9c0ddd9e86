/*
 * A composition local under the name some screens type theme locals by.
 */
package unnamed;

public class LocalKey extends CompositionLocal {
    public LocalKey(Object defaultFactory) {
        super(defaultFactory);
    }
}
