/*
 * A closed range of floats, start..endInclusive, ordered by plain float comparison.
 */
package unnamed;

public final class ClosedFloatRange {
    public final float start;
    public final float endInclusive;

    public ClosedFloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    /** True when a orders at or before b; false whenever either is NaN. */
    public static boolean lessThan(Float a, Float b) {
        return a.floatValue() <= b.floatValue();
    }

    @Override
    public String toString() {
        return start + ".." + endInclusive;
    }
}
