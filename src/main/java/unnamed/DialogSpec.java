/*
 * A dialog that is open: what runs when it is dismissed.
 */
package unnamed;

public final class DialogSpec {
    public final Action onDismiss;

    public DialogSpec(Action onDismiss) {
        this.onDismiss = onDismiss;
    }
}
