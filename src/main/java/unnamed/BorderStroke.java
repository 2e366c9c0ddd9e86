/*
 * Immutable pair of a border width and a brush with value equality. Widths are compared through
 * Dimensions.areEqual and printed through Dimensions.format. The brush must be non-null, or
 * equals, hashCode and toString fail or print null.
 */
package unnamed;

public final class BorderStroke implements ContainerBorder {
    public final float width;
    public final gv brush;

    public BorderStroke(float width, gv brush) {
        this.width = width;
        this.brush = brush;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BorderStroke) {
                BorderStroke other = (BorderStroke) obj;
                if (Dimensions.areEqual(this.width, other.width) && this.brush.equals(other.brush)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31 times the width's hash plus the brush's hash.
        return this.brush.hashCode() + (Float.hashCode(this.width) * 31);
    }

    @Override
    public final String toString() {
        return "BorderStroke(width=" + Dimensions.format(this.width) + ", brush=" + this.brush + ")";
    }
}
