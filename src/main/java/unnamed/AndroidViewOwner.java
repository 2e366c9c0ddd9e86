/*
 * The Android view a piece of the UI is hosted in, for the work that needs the view itself: its
 * window's size (SwitchingLambda kind 3), its input method manager (kind 7) and an input
 * connection to it (kind 20).
 */
package unnamed;

import android.view.View;

public final class AndroidViewOwner {
    public final View view;

    public AndroidViewOwner(View view) {
        this.view = view;
    }
}
