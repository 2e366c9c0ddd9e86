/*
 * Reporting of broken internal expectations: report logs the message with a stack trace and lets
 * the caller go on; illegalArgument fails a requirement, throwing IllegalArgumentException with the
 * message; fail and illegalState throw IllegalStateException with it.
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

    // LiveSnapshotSaver: a failed step (IllegalStateException, as Kotlin's error) and a broken
    // internal state.
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
