/*
 * The change callback of a switch whose turning on must be confirmed first: turning it on opens
 * the confirmation (confirmation becomes true) and leaves the switch off until the confirmation's
 * confirm button turns it on; turning it off does so at once. Kind 1: scheduled model analysis.
 */
package unnamed;

import kotlin.Unit;

public final class ConfirmingToggle implements Callback2 {
    public final MutableFlag confirmation;
    public final MutableFlag state;
    public final int kind;

    public ConfirmingToggle(MutableFlag confirmation, MutableFlag state, int kind) {
        this.confirmation = confirmation;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object G(Object value) {
        if ((Boolean) value) {
            confirmation.setValue(Boolean.TRUE);
        } else {
            state.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
