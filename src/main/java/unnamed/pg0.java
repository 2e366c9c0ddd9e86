/*
 * The copy's constraints maker: a packs a minimum and maximum width and height (see Constraints).
 */
package unnamed;

public final class pg0 {
    private pg0() {
    }

    public static long a(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return Constraints.create(minWidth, maxWidth, minHeight, maxHeight);
    }
}
