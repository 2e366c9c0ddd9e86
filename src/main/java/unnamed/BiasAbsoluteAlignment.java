/*
 * Aligns a size inside a larger space using a horizontal bias and a fixed vertical bias of -1,
 * which always gives a vertical offset of zero.
 */
package unnamed;

public final class BiasAbsoluteAlignment implements Alignment {
    public final float horizontalBias;

    public BiasAbsoluteAlignment(float f) {
        this.horizontalBias = f;
    }

    @Override
    public final long align(long j, long j2, Density density) {
        // Free space per axis, packed as x in the high and y in the low 32 bits.
        long space = (long) ((int) (j2 >> 32) - (int) (j >> 32)) << 32
                | (int) (j2 & 0xffffffffL) - (int) (j & 0xffffffffL) & 0xffffffffL;
        // The x offset is (1 + bias) times half the free width, rounded, and y is zero. Example:
        // sizes 100 and 300 leave 200, so bias -1 gives 0, bias 0 gives 100 and bias 1 gives 200.
        return (long) Math.round((1.0F + this.horizontalBias) * ((int) (space >> 32) / 2.0F)) << 32
                | Math.round(0.0F * ((int) (space & 0xffffffffL) / 2.0F)) & 0xffffffffL;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BiasAbsoluteAlignment)) {
            return false;
        }
        BiasAbsoluteAlignment biasAbsoluteAlignment = (BiasAbsoluteAlignment) obj;
        // The fixed vertical bias always compares equal, so equality depends only on
        // horizontalBias.
        return Float.compare(this.horizontalBias, biasAbsoluteAlignment.horizontalBias) == 0 && Float.compare(-1.0f, -1.0f) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(-1.0f) + (Float.hashCode(this.horizontalBias) * 31);
    }

    @Override
    public final String toString() {
        return "BiasAbsoluteAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=-1.0)";
    }
}
