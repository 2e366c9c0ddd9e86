/*
 * Packs children one after another along a main axis from its start, without gaps; reversed, the
 * first child goes last, so in a right-to-left row the first child sits at the right.
 */
package unnamed;

public final class Theme {
    private Theme() {
    }

    /**
     * Writes each child's start into outPositions. For sizes {10, 20} in 100: forward gives {0, 10};
     * reversed gives {20, 0} (the second child first, then the first after it).
     */
    public static void arrange(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        int current = 0;
        if (!reverseInput) {
            for (int i = 0; i < sizes.length; i++) {
                outPositions[i] = current;
                current += sizes[i];
            }
        } else {
            for (int i = sizes.length - 1; i >= 0; i--) {
                outPositions[i] = current;
                current += sizes[i];
            }
        }
    }
}
