package unnamed;

/**
 * Copies the optional weight, the min and max width and height, and the alignment from a
 * SizeSpecSource. Each value is cast to its type, so a missing value stays null.
 */
public final class SizeSpec {
    public final Float weight;
    public final Integer minWidth, maxWidth, minHeight, maxHeight;
    public final Alignment alignment;

    public SizeSpec(SizeSpecSource spec) {
        this.weight = (Float) spec.weight;
        this.minWidth = (Integer) spec.minWidth;
        this.maxWidth = (Integer) spec.maxWidth;
        this.minHeight = (Integer) spec.minHeight;
        this.maxHeight = (Integer) spec.maxHeight;
        this.alignment = (Alignment) spec.alignment;
    }
}
