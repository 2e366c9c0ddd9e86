/*
 * The click of one option of a choice (a radio button): makes its key the state's value, so that
 * option shows as the selected one. The kind tells which choice built it.
 */
package unnamed;

import kotlin.Unit;

public final class SelectOptionAction implements Action {
    public final String key;
    public final MutableFlag state;
    public final int kind;

    public SelectOptionAction(String key, MutableFlag state, int kind) {
        this.key = key;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(key);
        return Unit.INSTANCE;
    }
}
