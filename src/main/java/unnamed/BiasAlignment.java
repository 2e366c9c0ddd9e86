/*
 * A two-dimensional alignment by bias: -1 is the start (or top), 0 the centre, 1 the end (or
 * bottom). The horizontal bias is mirrored in right-to-left layouts.
 */
package unnamed;

public final class BiasAlignment implements Alignment {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public long align(long size, long space, Density density) {
        // The offset is the free space times (1 + bias) / 2. With a space width of 100 and a size
        // of 40, centerX is 30, so bias -1 gives 0, bias 0 gives 30 and bias 1 gives 60. A child
        // larger than the space gives a negative offset.
        float centerX = (Alignment.firstInt(space) - Alignment.firstInt(size)) / 2.0f;
        float centerY = (Alignment.secondInt(space) - Alignment.secondInt(size)) / 2.0f;
        float bias = horizontalBias;
        // Mirroring needs a layout direction, and only a RowScope density supplies one. Any other
        // density keeps the bias as given, so the start stays on the left.
        if (density instanceof RowScope && ((RowScope) density).getLayoutDirection() == LayoutDirectionValue.Rtl) {
            bias = -bias;
        }
        return Alignment.packInts(Math.round(centerX * (1 + bias)), Math.round(centerY * (1 + verticalBias)));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BiasAlignment && ((BiasAlignment) other).horizontalBias == horizontalBias
                && ((BiasAlignment) other).verticalBias == verticalBias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontalBias) * 31 + Float.hashCode(verticalBias);
    }

    @Override
    public String toString() {
        return "BiasAlignment(horizontalBias=" + horizontalBias + ", verticalBias=" + verticalBias + ")";
    }
}
