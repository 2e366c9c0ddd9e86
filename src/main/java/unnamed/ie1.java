/*
 * The focus owner of a host view (the copy's FocusOwner): c is the root focus target, f the
 * target that holds focus now (null when none does), and c() gives up the host view's own focus,
 * which the focus invalidation pass does when nothing inside holds focus.
 */
package unnamed;

import android.view.View;

public final class ie1 {
    public final View view;
    public final pe1 c = new pe1();
    public pe1 active;

    public ie1(View view) {
        this.view = view;
    }

    public pe1 f() {
        return active;
    }

    public void c() {
        view.clearFocus();
    }
}
