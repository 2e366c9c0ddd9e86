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
        // "Cancel" is the first commit's label (ActionLambda2 kind 26).
        IconButtons.textButton(new ResetStateAction(flag, 11), null, true, null, null, null,
                new ComposableLambdaImpl(-1860183324, false, new ActionLambda2(26)), (Composer) composer, 0, 6);
        return Unit.INSTANCE;
    }
}
