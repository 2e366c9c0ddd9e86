/*
 * Range checks for array and buffer arguments.
 */
package unnamed;

public final class BoundsChecks {
    private BoundsChecks() {
    }

    /** Fails unless offset and byteCount lie within size, all of them non-negative. */
    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }
}
