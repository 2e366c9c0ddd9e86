/*
 * Modifier element drawing a border (see BorderNode).
 */
package unnamed;

public final class BorderElement extends ModifierNodeElement<BorderNode> {
    public final float width;
    public final long color;
    public final OutlineShape shape;

    public BorderElement(float width, long color, OutlineShape shape) {
        this.width = width;
        this.color = color;
        this.shape = shape;
    }

    @Override
    public BorderNode create() {
        BorderNode node = new BorderNode();
        node.width = width;
        node.color = color;
        node.shape = shape;
        return node;
    }

    @Override
    public void update(BorderNode node) {
        node.width = width;
        node.color = color;
        node.shape = shape;
        // The node reads these fields only when it draws, so without this request a new width,
        // colour or shape would not show until something else redraws the node.
        node.invalidate();
    }

    @Override
    public boolean equals(Object other) {
        // Equal elements match on width, colour and shape, the same three fields hashCode mixes,
        // so equal elements hash alike. Shapes are compared with the shape's own equals.
        return other instanceof BorderElement && ((BorderElement) other).width == width
                && ((BorderElement) other).color == color && ((BorderElement) other).shape.equals(shape);
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(width) * 31 + Long.hashCode(color)) * 31 + shape.hashCode();
    }
}
