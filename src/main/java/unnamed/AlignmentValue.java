/*
 * A horizontal alignment by bias (-1 start, 0 centre, 1 end), mirrored in right-to-left layouts;
 * a column places each child across its width with it.
 */
package unnamed;

public final class AlignmentValue implements u5 {
    public final float bias;

    public AlignmentValue(float bias) {
        this.bias = bias;
    }

    public int align(int size, int space, LayoutDirectionValue layoutDirection) {
        float resolved = layoutDirection == LayoutDirectionValue.Ltr ? bias : -bias;
        return Math.round((space - size) / 2.0f * (1 + resolved));
    }

    @Override
    public int a(int size, int space, LayoutDirectionValue layoutDirection) {
        return align(size, space, layoutDirection);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AlignmentValue && ((AlignmentValue) other).bias == bias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }

    @Override
    public String toString() {
        return "Horizontal(bias=" + bias + ")";
    }
}
