/*
 * A whole-pixel position boxed as an object: a packs x in the high 32 bits and y in the low 32.
 */
package unnamed;

public final class q12 {
    public final long a;

    public q12(long a) {
        this.a = a;
    }

    /** Adds two packed positions: x to x, y to y. */
    public static long c(long a, long b) {
        int x = (int) (a >> 32) + (int) (b >> 32);
        int y = (int) a + (int) b;
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }
}
