/*
 * A closed range of floats, start to end.
 */
package unnamed;

/**
 * Two float bounds compared by value: equals matches both ends with primitive ==, hashCode mixes
 * the ends' Float.hashCode values as start * 31 + end, and toString writes them as "1.0..2.5".
 */
public final class FloatSpan {
    public final float start;
    public final float end;

    public FloatSpan(float start, float end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FloatSpan && ((FloatSpan) other).start == start && ((FloatSpan) other).end == end;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(start) * 31 + Float.hashCode(end);
    }

    @Override
    public String toString() {
        return start + ".." + end;
    }
}
