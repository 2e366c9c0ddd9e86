/*
 * The change callback of a field, toggle or picker: stores the value it is given (the typed text,
 * the switch's new Boolean, the picked key) in the state the control shows. The kind tells which
 * control built it.
 */
package unnamed;

import kotlin.Unit;

public final class SelectAction implements Callback2 {
    public final MutableFlag state;
    public final int kind;

    public SelectAction(MutableFlag state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object G(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
