/*
 * The alignment of a spaced arrangement (what Arrangement.spacedBy keeps beside its gap): given the
 * space left over in the column, the offset the children start at. Kind 0, the only kind the
 * settings columns build, keeps them at the top (offset 0); 1 centres them; any other kind puts
 * them at the bottom. Its static members log errors the MQTT node's checks reject and report
 * them to the node's session output.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ErrorLog implements Function2<Integer, Object, Integer> {
    public final int kind;

    /** Stops with an IllegalStateException carrying message (a state the caller holds unreachable). */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** Logs a call the holder's state refuses (for example a closed MQTT connection). */
    public static void illegalState(SessionOutput output, String message) {
        android.util.Log.e("ErrorLog", "Illegal state: " + message);
        output.onRejected(message);
    }

    /** Logs an input (saved credentials, a form entry) that was rejected. */
    public static void invalidInput(SessionOutput output, String message) {
        android.util.Log.e("ErrorLog", "Invalid input: " + message);
        output.onRejected(message);
    }

    /** Logs a setting (a client limit) that was rejected. */
    public static void invalidSetting(SessionOutput output, String message) {
        android.util.Log.e("ErrorLog", "Invalid setting: " + message);
        output.onRejected(message);
    }

    public ErrorLog(int kind) {
        this.kind = kind;
    }

    @Override
    public Integer invoke(Integer free, Object layoutDirection) {
        return kind == 0 ? 0 : kind == 1 ? free / 2 : free;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ErrorLog && ((ErrorLog) other).kind == kind;
    }

    @Override
    public int hashCode() {
        return kind;
    }
}
