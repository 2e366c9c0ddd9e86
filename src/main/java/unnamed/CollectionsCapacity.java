/*
 * Sizing of hash maps: the capacity a map needs so that the given number of entries fits without
 * rehashing at the default load factor of 0.75.
 */
package unnamed;

public final class CollectionsCapacity {
    private CollectionsCapacity() {
    }

    /**
     * For example 3 entries give 5 and 12 give 17; fewer than 3 give one more than the count; counts
     * too large for a power-of-two table give Integer.MAX_VALUE.
     */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) ((float) expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
