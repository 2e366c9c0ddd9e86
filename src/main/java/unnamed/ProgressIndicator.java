/*
 * The linear progress indicator (ProgressIndicators.linear) under the name some screens call it by.
 */
package unnamed;

public final class ProgressIndicator {
    private ProgressIndicator() {
    }

    public static void show(Modifier modifier, long color, long trackColor, int strokeCap, float gapSize, Composer composer, int changed) {
        ProgressIndicators.linear(modifier, color, trackColor, strokeCap, gapSize, composer, changed);
    }
}
