/*
 * A card's content in the context lookup review, as a column content lambda (receiver, composer,
 * changed): kind 0 shows where the lookup goes (its destination), kind 1 the exact request it will
 * send (its target).
 */
package unnamed;

import kotlin.Unit;

public final class ContextValue implements TriFunction {
    public final CaptureSource request;
    public final int kind;

    public ContextValue(CaptureSource request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            String text = this.kind == 0 ? this.request.destination : this.request.target;
            ButtonText.Text(text, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
