/*
 * Builds packed constraints from the four bounds, in the order minWidth, maxWidth, minHeight,
 * maxHeight (see Constraints for the packing).
 */
package unnamed;

public final class ConstraintsFactory {
    private ConstraintsFactory() {
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return Constraints.create(minWidth, maxWidth, minHeight, maxHeight);
    }
}
