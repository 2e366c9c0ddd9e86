/*
 * A confirmation dialog's dismiss button (kind 10: scheduled model analysis): "Cancel" closes the
 * dialog (its flag false) and changes nothing else.
 */
package unnamed;

import kotlin.Unit;

public final class FlagContent implements ph1 {
    public final MutableFlag flag;
    public final int kind;

    public FlagContent(MutableFlag flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        PanelKit.textButton((Composer) composer, "Cancel", new ResetStateAction(flag, 11));
        return Unit.INSTANCE;
    }
}
