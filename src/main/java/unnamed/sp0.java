/*
 * Labels of menu entries: kind 7 a text context menu item's label.
 */
package unnamed;

public final class sp0 implements ch1 {
    public final int kind;
    public final Object a;

    public sp0(int kind, Object source) {
        this.kind = kind;
        this.a = source;
    }

    @Override
    public Object h() {
        return ((zj5) a).b;
    }
}
