/*
 * A shape for backgrounds, borders and clips: createOutline gives its outline for a size (packed
 * floats), layout direction and density.
 */
package unnamed;

public interface OutlineShape {
    ShapeOutline createOutline(long size, LayoutDirectionValue layoutDirection, Density density);
}
