/*
 * The rectangle shape: its outline is the whole size with square corners. RECTANGLE is the one
 * instance; backgrounds compare against it to fill directly.
 */
package unnamed;

public final class BasicShapes implements Shape {
    public static final BasicShapes RECTANGLE = new BasicShapes();

    private BasicShapes() {
    }

    @Override
    public ShapeOutline createOutline(long size, LayoutDirectionValue layoutDirection, Density density) {
        return new ShapeOutline(0f, 0f, SizeValues.first(size), SizeValues.second(size), 0f);
    }

    @Override
    public String toString() {
        return "RectangleShape";
    }
}
