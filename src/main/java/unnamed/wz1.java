/*
 * Report of a broken expectation inside the UI library that is not worth failing for: c logs the
 * message as a warning, with the stack that led to it, and the caller goes on.
 */
package unnamed;

import android.util.Log;

public final class wz1 {
    private wz1() {
    }

    public static void c(String message) {
        Log.w("Compose", message, new IllegalStateException(message));
    }
}
