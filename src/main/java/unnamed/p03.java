/*
 * Number helpers of the standard library copy: f rounds a float to the nearest int (halves up) and
 * refuses NaN, as roundToInt does.
 */
package unnamed;

public final class p03 {
    private p03() {
    }

    public static int f(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}
