/*
 * Reporting of broken internal expectations: report logs the message with a stack trace and lets
 * the caller go on.
 */
package unnamed;

import android.util.Log;

public final class Errors {
    private Errors() {
    }

    public static void report(String message) {
        Log.e("SignalStation", message, new IllegalStateException(message));
    }
}
