/*
 * Number helpers of the standard library copy under the names the app's actions call: a value
 * clamped into a range, as is6 does it (an empty range, minimum above maximum, is refused); lerp the
 * value a fraction of the way from start to stop (0 gives start, 1 gives stop).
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

    public static float lerp(float start, float stop, float fraction) {
        return start + (stop - start) * fraction;
    }
}
