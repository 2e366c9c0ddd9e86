/*
 * Click actions: kind 11 runs a text context menu item's click with the open menu session.
 */
package unnamed;

public final class yd implements ch1 {
    public final int kind;
    public final Object a;
    public final Object b;

    public yd(int kind, Object first, Object second) {
        this.kind = kind;
        this.a = first;
        this.b = second;
    }

    @Override
    public Object h() {
        return ((zj5) a).d.G(b);
    }
}
