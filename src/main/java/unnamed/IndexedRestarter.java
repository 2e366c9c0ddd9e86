/*
 * Runs ScreenPanelsKt.StatusRow again with the state it was last called with, when its restart
 * scope is invalidated.
 */
package unnamed;

public final class IndexedRestarter implements ph1 {
    public final int changed;
    public final int kind;
    public final SignalState state;

    public IndexedRestarter(int changed, int kind, SignalState state) {
        this.changed = changed;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ScreenPanelsKt.StatusRow(state, (Composer) composer, ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
