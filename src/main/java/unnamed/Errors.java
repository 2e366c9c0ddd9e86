/*
 * Reporting of broken internal expectations: report logs the message with a stack trace and lets
 * the caller go on; illegalArgument fails a requirement, throwing IllegalArgumentException with the
 * message.
 */
package unnamed;

import android.util.Log;

public final class Errors {
    private Errors() {
    }

    public static void report(String message) {
        Log.e("SignalStation", message, new IllegalStateException(message));
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** illegalArgument under the name MiscUtils calls it by. */
    public static void throwIllegalArgument(String message) {
        illegalArgument(message);
    }
}
