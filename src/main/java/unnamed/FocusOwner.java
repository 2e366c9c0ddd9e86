/*
 * The focus owner of a host view (the copy's FocusOwner): c is the root focus target, f the
 * target that holds focus now (null when none does), and c() gives up the host view's own focus,
 * which the focus invalidation pass does when nothing inside holds focus.
 */
package unnamed;

import android.view.View;

public final class FocusOwner {
    public final View view;
    public final FocusTargetNode c = new FocusTargetNode();
    public FocusTargetNode active;

    public FocusOwner(View view) {
        this.view = view;
    }

    public FocusTargetNode f() {
        return active;
    }

    public void c() {
        view.clearFocus();
    }
}
