/*
 * A callback writing what it is given into a state. Kind 1, the only kind built, is an onPlaced
 * callback: it keeps the placed layout step (where the box is now) in the state, so content
 * placed over the box can find it.
 */
package unnamed;

public final class SetStateCallback implements Callback2 {
    public final MutableFlag state;
    public final int kind;

    public SetStateCallback(MutableFlag state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placed) {
        this.state.setValue(placed);
        return kotlin.Unit.INSTANCE;
    }
}
