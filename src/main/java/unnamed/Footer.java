/*
 * The last item of a settings list: the "Save settings" button (ComposeSupport.FIRST) that runs the
 * panel's closing action, as the collection panels end. kind tells which list built it (2: the
 * grouped sources list).
 */
package unnamed;

public final class Footer implements qh1 {
    public final int kind;
    public final Action action;

    public Footer(int kind, Action action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object A(Object scope, Object composer, Object changed) {
        IconButtons.button(this.action, null, false, null, null, null, ComposeSupport.FIRST, (Composer) composer, 805306368, 510);
        return kotlin.Unit.INSTANCE;
    }
}
