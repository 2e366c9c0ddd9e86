/*
 * A click action that writes one state: kind 19 opens a dropdown (expanded becomes true), kind 20
 * closes it (false), and the dialog dismissals (7, the pending request; 9, the save title) clear
 * their state to null, which closes the dialog.
 */
package unnamed;

public final class StateSetter implements Clock {
    public final MutableState state;
    public final int kind;

    public StateSetter(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 19:
                state.setValue(Boolean.TRUE);
                break;
            case 20:
                state.setValue(Boolean.FALSE);
                break;
            default:
                state.setValue(null);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
