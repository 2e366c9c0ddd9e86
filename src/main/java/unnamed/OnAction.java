/*
 * A button's action that hands one value on: kind 2, a row's record given to its callback (the
 * Environment card's "Open": the record opens).
 */
package unnamed;

public final class OnAction implements Action {
    public final int kind;
    public final Callback2 callback;
    public final Object value;

    public OnAction(int kind, Callback2 callback, Object value) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public Object run() {
        return callback.invoke(value);
    }
}
