/*
 * The values a SizeSpec is copied from, each null when not given: an optional weight (Float), the
 * min and max width and height (Integer) and the alignment (Alignment).
 */
package unnamed;

public final class SizeSpecSource {
    public final Object weight;
    public final Object minWidth;
    public final Object maxWidth;
    public final Object minHeight;
    public final Object maxHeight;
    public final Object alignment;

    public SizeSpecSource(Object weight, Object minWidth, Object maxWidth, Object minHeight, Object maxHeight, Object alignment) {
        this.weight = weight;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.alignment = alignment;
    }
}
