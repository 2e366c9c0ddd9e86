/*
 * A dialog's dismiss button: Cancel, which clears the state the dialog shows (the pending
 * request, 17, or the save title, 18), closing the dialog.
 */
package unnamed;

public final class DialogDismissButton implements ph1 {
    public final MutableState state;
    public final int kind;

    public DialogDismissButton(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // "Cancel" is the first commit's label (ActionLambda2 kind 26).
        IconButtons.textButton(new StateSetter(state, kind), null, true, null, null, null,
                new ComposableLambdaImpl(-1860183323, false, new ActionLambda2(26)), (Composer) composer, 0, 6);
        return kotlin.Unit.INSTANCE;
    }
}
