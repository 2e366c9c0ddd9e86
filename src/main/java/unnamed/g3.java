/*
 * The copy's view shims for content capture (API 30 and up): g marks a view as important for
 * content capture, so the platform gives it a session (ActionDispatcher kind 0 does this before it
 * asks for the session).
 */
package unnamed;

import android.view.View;

public final class g3 {
    private g3() {
    }

    public static void g(View view) {
        view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
    }
}
