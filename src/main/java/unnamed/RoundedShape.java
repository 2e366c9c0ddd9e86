/*
 * A rectangle with every corner rounded by radius dp (at most half the shorter side).
 */
package unnamed;

public final class RoundedShape implements Shape {
    public final float radius;

    public RoundedShape(float radius) {
        this.radius = radius;
    }

    @Override
    public ShapeOutline createOutline(long size, LayoutDirectionValue layoutDirection, Density density) {
        float width = SizeValues.first(size);
        float height = SizeValues.second(size);
        float px = Math.min(density.toPxFloat(radius), Math.min(width, height) / 2f);
        return new ShapeOutline(0f, 0f, width, height, px);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RoundedShape && ((RoundedShape) other).radius == radius;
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
