/*
 * A pair of 32-bit values packed in one long, as sizes and offsets travel: the first (a width or x)
 * in the high 32 bits, the second in the low 32 bits. The static a compares two packed values.
 */
package unnamed;

public final class y12 {
    public final long a;

    public y12(long a) {
        this.a = a;
    }

    public static boolean a(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof y12 && ((y12) other).a == this.a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.a);
    }

    @Override
    public String toString() {
        return (int) (this.a >> 32) + " x " + (int) this.a;
    }
}
