/*
 * How the history (kind 2) and settings (kind 3) panels ask for a confirmation: the request they
 * give is kept in the root screen's pending state, which opens its dialog.
 */
package unnamed;

public final class PendingAction implements Callback2 {
    public final MutableState pending;
    public final int kind;

    public PendingAction(MutableState pending, int kind) {
        this.pending = pending;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object request) {
        pending.setValue(request);
        return kotlin.Unit.INSTANCE;
    }
}
