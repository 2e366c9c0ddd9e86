/*
 * The action content placed over a box runs to find the box. Kind 1, the only kind built, gives
 * the layout step the box was last placed with (kept in the state by SetStateCallback), or null
 * before the box is first placed.
 */
package unnamed;

public final class AnchorAction implements Action {
    public final MutableFlag state;
    public final int kind;

    public AnchorAction(MutableFlag state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object getResult() {
        return this.state.getValue();
    }
}
