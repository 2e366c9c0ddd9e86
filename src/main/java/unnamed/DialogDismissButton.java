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
        PanelKit.textButton((Composer) composer, "Cancel", new StateSetter(state, kind));
        return kotlin.Unit.INSTANCE;
    }
}
