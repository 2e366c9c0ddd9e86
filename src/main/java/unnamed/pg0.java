/*
 * The copy's constraints maker: a packs a minimum and maximum width and height (see Constraints);
 * b does too, taking the default for each value whose mask bit is set (bit 1 minimum width 0, 2
 * maximum width unbounded, 4 minimum height 0, 8 maximum height unbounded), as DefaultConfig calls it.
 */
package unnamed;

public final class pg0 {
    private pg0() {
    }

    public static long a(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return Constraints.create(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static long b(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return Constraints.create(
                (mask & 1) != 0 ? 0 : minWidth,
                (mask & 2) != 0 ? Constraints.INFINITY : maxWidth,
                (mask & 4) != 0 ? 0 : minHeight,
                (mask & 8) != 0 ? Constraints.INFINITY : maxHeight);
    }
}
