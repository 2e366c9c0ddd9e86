/*
 * A separator between groups of a text context menu.
 */
package unnamed;

public final class dk5 extends rj5 {
    public dk5(Object key) {
        super(key);
    }
}
