/*
 * The click of a show/hide button: flips the Boolean state it shows (shown becomes hidden, as a
 * dialog's dismiss does, and hidden becomes shown). The kind tells which button built it.
 */
package unnamed;

import kotlin.Unit;

public final class DismissAction implements Action {
    public final MutableFlag state;
    public final int kind;

    public DismissAction(MutableFlag state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(!((Boolean) state.getValue()));
        return Unit.INSTANCE;
    }
}
