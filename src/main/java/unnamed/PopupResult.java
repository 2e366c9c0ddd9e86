/*
 * What a popup's effect leaves to undo when it leaves the composition (a disposable effect's
 * result). Kind 0, the effect that sets the position provider and shows the popup (TaskFunction
 * kind 2), leaves nothing: the popup's own effect dismisses it.
 */
package unnamed;

public final class PopupResult {
    public final int kind;

    public PopupResult(int kind) {
        this.kind = kind;
    }

    public void dispose() {
        // kind 0: nothing to undo (see above).
    }
}
