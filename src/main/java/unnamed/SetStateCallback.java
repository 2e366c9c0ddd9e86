/*
 * A callback writing what it is given into a state. Kind 1 is an onPlaced callback: it keeps the
 * placed layout step (where the box is now) in the state, so content placed over the box can find
 * it. Kind 0 (ResponseBodyKt's acquire) takes no argument and marks the state closed (true).
 */
package unnamed;

public final class SetStateCallback implements Callback2, Clock {
    public final MutableFlag state;
    public final int kind;

    public SetStateCallback(MutableFlag state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.state.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object placed) {
        this.state.setValue(placed);
        return kotlin.Unit.INSTANCE;
    }
}
