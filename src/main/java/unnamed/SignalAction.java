/*
 * The label of the home grid's setup button (kind 0): "Connect home system" while no home
 * connection exists, "Choose devices" once one does.
 */
package unnamed;

public final class SignalAction implements qh1 {
    public final SignalState state;
    public final int kind;

    public SignalAction(SignalState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object A(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            ButtonText.show(state.home.connections.isEmpty() ? "Connect home system" : "Choose devices", null, 0L, 0L, 0L, 0L, 0, false,
                    0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
