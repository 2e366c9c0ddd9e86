/*
 * A rectangle with every corner rounded by radius dp, turned to pixels and then passed through
 * the corner operator (at most half the shorter side).
 */
package unnamed;

public final class CornerShape implements Shape {
    public final float radius;
    public final FloatOperator corner;

    public CornerShape(float radius, FloatOperator corner) {
        this.radius = radius;
        this.corner = corner;
    }

    /** Rounded by radius dp as it is. */
    public CornerShape(float radius) {
        this(radius, value -> value);
    }

    @Override
    public ShapeOutline createOutline(long size, LayoutDirectionValue layoutDirection, Density density) {
        float width = SizeValues.first(size);
        float height = SizeValues.second(size);
        float px = Math.min(corner.identity(density.toPxFloat(radius)), Math.min(width, height) / 2f);
        return new ShapeOutline(0f, 0f, width, height, Math.max(0f, px));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CornerShape && ((CornerShape) other).radius == radius
                && java.util.Objects.equals(((CornerShape) other).corner, corner);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(radius);
    }

    @Override
    public String toString() {
        return "RoundedCornerShape(" + radius + ".dp)";
    }
}
