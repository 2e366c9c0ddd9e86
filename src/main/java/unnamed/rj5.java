/*
 * One component of a text context menu: an item (zj5), a text classification's action (fk5) or a
 * separator (dk5), under its key.
 */
package unnamed;

public abstract class rj5 {
    public final Object a;

    protected rj5(Object key) {
        this.a = key;
    }
}
