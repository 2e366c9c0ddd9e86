/*
 * A one-argument callback that writes what it is given into a state (target), so the screen that
 * reads the state shows it; a message for the user, for example. kind is kept as the copy made it.
 */
package unnamed;

import kotlin.Unit;

public final class CallbackWrapper implements mh1 {
    public final MutableFlag target;
    public final int kind;

    public CallbackWrapper(MutableFlag target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object G(Object value) {
        this.target.setValue(value);
        return Unit.INSTANCE;
    }
}
