/*
 * Shared shapes: rectangle is the rectangle shape.
 */
package unnamed;

public final class Shapes {
    public static final BasicShapes rectangle = BasicShapes.RECTANGLE;

    private Shapes() {
    }
}
