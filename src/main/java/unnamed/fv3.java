/*
 * The linear progress line (ProgressIndicators.linear) under the short name panels call it by: b.
 */
package unnamed;

public final class fv3 {
    private fv3() {
    }

    public static void b(Modifier modifier, long color, long trackColor, int strokeCap, float gapSize, Composer composer, int changed) {
        ProgressIndicators.linear(modifier, color, trackColor, strokeCap, gapSize, composer, changed);
    }
}
