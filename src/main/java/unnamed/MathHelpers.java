/*
 * Number helpers of the standard library copy under the names the app's actions call: a value
 * clamped into a range, as is6 does it (an empty range, minimum above maximum, is refused).
 */
package unnamed;

public final class MathHelpers {
    private MathHelpers() {
    }

    public static int clampInt(int value, int minimum, int maximum) {
        return is6.e(value, minimum, maximum);
    }

    public static float clampFloat(float value, float minimum, float maximum) {
        return is6.d(value, minimum, maximum);
    }
}
