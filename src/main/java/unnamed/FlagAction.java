/*
 * A session's list buttons on a state they hold: kind 0 ("Inspect/Hide session evidence") flips
 * the expanded flag; kind 1 (show more) raises the visible record count by one page, the count
 * the list starts with.
 */
package unnamed;

import kotlin.Unit;

public final class FlagAction implements ch1 {
    /** The page of records a session's list shows at first and adds per "Show more". */
    static final int PAGE = 10;

    public final u83 state;
    public final int kind;

    public FlagAction(u83 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            state.setValue(!((Boolean) state.getValue()));
        } else {
            state.setValue(((Number) state.getValue()).intValue() + PAGE);
        }
        return Unit.INSTANCE;
    }
}
