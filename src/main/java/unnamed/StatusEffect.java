/*
 * The root screen's reaction to a new status message: the message is shown again (not hidden)
 * and any override of it is dropped, so the newest status is the one shown.
 */
package unnamed;

public final class StatusEffect implements SuspendFunction {
    public final Navigator navigator;
    public final MutableState hidden;
    public final MutableState override;
    public final Object continuation;
    public final int kind;

    public StatusEffect(Navigator navigator, MutableState hidden, MutableState override, Object continuation, int kind) {
        this.navigator = navigator;
        this.hidden = hidden;
        this.override = override;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        hidden.setValue(Boolean.FALSE);
        override.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
