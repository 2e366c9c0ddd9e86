/*
 * A dialog's properties (Compose's DialogProperties, as far as it.a reads them): whether the back
 * key dismisses the dialog.
 */
package unnamed;

public final class uw0 {
    public final boolean dismissOnBackPress;

    public uw0(boolean dismissOnBackPress) {
        this.dismissOnBackPress = dismissOnBackPress;
    }
}
