/*
 * Constraints helper for weighted row and column children that must fill their share: the bounds
 * are packed as given (minWidth, maxWidth, minHeight, maxHeight).
 */
package unnamed;

public final class ModelStatusText {
    private ModelStatusText() {
    }

    public static long createRtlConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return Constraints.create(minWidth, maxWidth, minHeight, maxHeight);
    }
}
