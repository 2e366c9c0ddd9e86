/*
 * Reads the copy's key values from Android key events: keyOf gives the key of an event (its key
 * code as a Key).
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyUtils {
    private KeyUtils() {
    }

    public static long keyOf(KeyEvent event) {
        return Key.of(event.getKeyCode());
    }
}
