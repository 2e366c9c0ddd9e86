/*
 * Gives the EventLogger that AICore sessions log through; by default the records are written to
 * the Android log under the tag "AiCoreLog".
 */
package unnamed;

import android.util.Log;

public final class LoggerRegistry {
    private static final EventLogger ANDROID_LOG = (record, type) -> Log.i("AiCoreLog", type + " " + record);

    private LoggerRegistry() {
    }

    public static EventLogger defaultLogger() {
        return ANDROID_LOG;
    }
}
