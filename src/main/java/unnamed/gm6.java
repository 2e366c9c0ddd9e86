/*
 * Number-format helpers of the text library: c checks that a radix is one Character can write
 * digits in (2 to 36) and hands it back.
 */
package unnamed;

public final class gm6 {
    private gm6() {
    }

    public static int c(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }

    // Needed by ScreenContent: the horizontal divider (Dividers.HorizontalDivider) under the short
    // name a.
    public static void a(Modifier modifier, float thickness, long color, Composer composer, int changed) {
        Dividers.HorizontalDivider(modifier, thickness, color, composer, changed);
    }
}
