/*
 * A list of packed item sizes, one long each (width in the high 32 bits, height in the low 32):
 * size is how many there are and get the one at an index.
 */
package unnamed;

public final class SizeArray {
    private final long[] sizes;

    public SizeArray(long[] sizes) {
        this.sizes = sizes;
    }

    public int size() {
        return this.sizes.length;
    }

    public long get(int index) {
        return this.sizes[index];
    }
}
