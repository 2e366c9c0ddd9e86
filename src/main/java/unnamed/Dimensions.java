/*
 * Dp value helpers: areEqual compares two lengths (NaN equal to NaN), format prints one as
 * "<value>.dp" or "Dp.Unspecified" for NaN.
 */
package unnamed;

public final class Dimensions {
    private Dimensions() {
    }

    public static boolean areEqual(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    public static String format(float dp) {
        return Float.isNaN(dp) ? "Dp.Unspecified" : dp + ".dp";
    }
}
