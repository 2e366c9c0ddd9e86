/*
 * A keyboard key as the copy's key handling compares them: the Android key code in the upper 32
 * bits of a long (as KeyUtils.keyOf gives for an event). select, confirm, submit and activate are
 * the keys that click a focused component: the D-pad centre, Enter, the number pad's Enter and the
 * space bar.
 */
package unnamed;

import android.view.KeyEvent;

public final class Key {
    public static final long select = of(KeyEvent.KEYCODE_DPAD_CENTER);
    public static final long confirm = of(KeyEvent.KEYCODE_ENTER);
    public static final long submit = of(KeyEvent.KEYCODE_NUMPAD_ENTER);
    public static final long activate = of(KeyEvent.KEYCODE_SPACE);

    private Key() {
    }

    /** The key of an Android key code. */
    public static long of(int keyCode) {
        return ((long) keyCode) << 32;
    }

    /** Whether the two keys are the same key. */
    public static boolean isKey(long key, long other) {
        return key == other;
    }
}
