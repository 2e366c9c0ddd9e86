/*
 * A text range: start and end offsets packed into one long (start in the high half, end in the low
 * half, as TextRangeUtils.create packs them). The static members read a packed range: c whether it
 * is collapsed, d its end, e its larger and f its smaller offset. c as a field is the offset a new
 * range starts from. An instance boxes a packed range in a.
 */
package unnamed;

public final class qm5 {
    public static final int c = TextRanges.DEFAULT_OFFSET;

    public final long a;

    public qm5(long packed) {
        this.a = packed;
    }

    public static int g(long range) {
        return (int) (range >> 32);
    }

    public static int d(long range) {
        return (int) (range & 0xffffffffL);
    }

    public static boolean c(long range) {
        return g(range) == d(range);
    }

    public static int e(long range) {
        return Math.max(g(range), d(range));
    }

    public static int f(long range) {
        return Math.min(g(range), d(range));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof qm5 && ((qm5) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return "TextRange(" + g(a) + ", " + d(a) + ")";
    }
}
