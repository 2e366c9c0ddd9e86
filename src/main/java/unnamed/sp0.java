/*
 * Labels of menu entries: kind 7 a text context menu item's label. Kind 6, as content of
 * (composer, changed), shows a dialog entry's (gs4) content.
 */
package unnamed;

public final class sp0 implements ch1, ph1 {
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

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            ((gs4) a).m.invoke(c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
