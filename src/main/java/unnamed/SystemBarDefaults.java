/*
 * Shared values for system bar styling: the default light and dark scrim colors, and the styler
 * picked for this API level, cached once the first activity has picked it.
 */
package unnamed;

import android.graphics.Color;

public final class SystemBarDefaults {

    /** White at 90% opacity. */
    public static final int lightScrim = Color.argb(0xe6, 0xff, 0xff, 0xff);
    /** Near-black (#1b1b1b) at 50% opacity. */
    public static final int darkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b);

    /** Null until the first activity picks a styler. */
    public static BaseSystemBarStyler stylerInstance;

    private SystemBarDefaults() {
    }
}
