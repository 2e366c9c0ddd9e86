/*
 * A click action that flips an on/off state (shows or hides the history filters).
 */
package unnamed;

public final class StateToggle implements ch1 {
    public final u83 state;
    public final int kind;

    public StateToggle(u83 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(!((Boolean) state.getValue()));
        return kotlin.Unit.INSTANCE;
    }
}
