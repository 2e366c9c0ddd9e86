/*
 * The copy's log of broken expectations: error writes the message to
 * the Android log at error level and the caller goes on (ZoomController logs a negative index this
 * way); fail throws, for a precondition that must hold.
 */
package unnamed;

import android.util.Log;

public final class Log2 {
    private static final String TAG = "Compose";

    private Log2() {
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    /** A broken precondition that does stop the caller: throws IllegalArgumentException with the message. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
