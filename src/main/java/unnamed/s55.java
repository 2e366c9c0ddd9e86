/*
 * A boxed size: two floats (width in the high half, height in the low half, as raw float bits)
 * packed into the long a, the form SizeValues packs and reads.
 */
package unnamed;

public final class s55 {
    public final long a;

    public s55(long packed) {
        this.a = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof s55 && ((s55) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return "Size(" + SizeValues.first(a) + ", " + SizeValues.second(a) + ")";
    }
}
