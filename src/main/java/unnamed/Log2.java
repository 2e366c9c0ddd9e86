/*
 * The copy's log of broken expectations that do not stop the caller: error writes the message to
 * the Android log at error level (ZoomController logs a negative index this way and goes on).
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
}
