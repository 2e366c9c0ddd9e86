/*
 * An item of a text context menu: key, label b, icon attribute c (0: none) and d, what a click runs
 * with the menu session.
 */
package unnamed;

public final class zj5 extends rj5 {
    public final String b;
    public final int c;
    public final ug4 d;

    public zj5(Object key, String label, int icon, ug4 onClick) {
        super(key);
        this.b = label;
        this.c = icon;
        this.d = onClick;
    }
}
