/*
 * Float helpers of the Kotlin standard library copy: isNaN tells whether a value is not a number.
 */
package unnamed;

public final class FloatUtils {
    private FloatUtils() {
    }

    public static boolean isNaN(float value) {
        return Float.isNaN(value);
    }
}
