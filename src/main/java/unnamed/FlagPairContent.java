/*
 * A confirmation dialog's confirm button (kind 2: scheduled model analysis): "Turn on" sets the
 * confirmed state on and closes the dialog (confirmation false).
 */
package unnamed;

import kotlin.Unit;

public final class FlagPairContent implements ph1 {
    public final MutableFlag state;
    public final MutableFlag confirmation;
    public final int kind;

    public FlagPairContent(MutableFlag state, MutableFlag confirmation, int kind) {
        this.state = state;
        this.confirmation = confirmation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        PanelKit.textButton((Composer) composer, "Turn on", PanelKit.action(() -> {
            state.setValue(Boolean.TRUE);
            confirmation.setValue(Boolean.FALSE);
        }));
        return Unit.INSTANCE;
    }
}
