/*
 * Modifier element drawing a colour in a shape behind the content; its node is CachedPainter.
 */
package unnamed;

/**
 * Passes a colour and a shape into a CachedPainter node, keeping the colour in intrinsicSize and
 * the shape in painterTint. Elements are equal when both the colour and the shape are equal.
 */
public final class BackgroundElement extends ModifierNodeElement<CachedPainter> {
    public final long color;
    public final OutlineShape shape;

    public BackgroundElement(long color, OutlineShape shape) {
        this.color = color;
        this.shape = shape;
    }

    @Override
    public CachedPainter create() {
        CachedPainter node = new CachedPainter();
        node.intrinsicSize = color;
        node.painterTint = shape;
        node.cachedSize = SizeValues.UNSPECIFIED;
        return node;
    }

    @Override
    public void update(CachedPainter node) {
        node.intrinsicSize = color;
        // The shape is compared by reference here. Only a different shape object makes the node
        // call dispose. A colour-only change just calls invalidate below.
        if (node.painterTint != shape) {
            node.painterTint = shape;
            node.dispose();
        }
        node.invalidate();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BackgroundElement && ((BackgroundElement) other).color == color
                && ((BackgroundElement) other).shape.equals(shape);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color) * 31 + shape.hashCode();
    }
}
