/*
 * The home system panel's connect button: sets the environment being set up to a home system
 * (Home Assistant, the first the panel names), where ResetStateAction's kind 0 sets the outdoor
 * public one. kind tells which button built it.
 */
package unnamed;

import kotlin.Unit;

public final class ContentAction implements Action {
    public final MutableFlag state;
    public final int kind;

    public ContentAction(MutableFlag state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(new EnvironmentItem("Home", HomeEnvironment.HOME_ASSISTANT));
        return Unit.INSTANCE;
    }
}
