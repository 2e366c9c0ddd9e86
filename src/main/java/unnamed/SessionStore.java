/*
 * Remembers on the device when the screen was last used: each touch stores the current time in
 * the app's "session" preferences (lastActive, epoch milliseconds), where it outlasts the process.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class SessionStore {
    public final SharedPreferences preferences;

    public SessionStore(Context context) {
        this.preferences = context.getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    public void touch() {
        preferences.edit().putLong("lastActive", System.currentTimeMillis()).apply();
    }

    /** The time of the last touch, or 0 when the screen was never used. */
    public long lastActive() {
        return preferences.getLong("lastActive", 0L);
    }
}
