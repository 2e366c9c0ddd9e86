/*
 * The change bits a composable passes on when it calls another with the flags it was given (a
 * restart or a forwarding lambda). Each parameter has three bits; of these, the two "changed" bits
 * say uncertain (00), same (01), different (10) or static (11). The callee runs after the caller
 * has seen the values, so a "different" becomes "same", while "same" and "static" stay as they are.
 */
package unnamed;

public final class ChangedFlags {
    /** The low "changed" bit of every parameter (bits 1, 4, 7, ... 28). */
    private static final int LOW_BITS = 0x12492492;
    private static final int HIGH_BITS = LOW_BITS << 1;
    private static final int OTHER_BITS = ~(LOW_BITS | HIGH_BITS);

    private ChangedFlags() {
    }

    public static int update(int flags) {
        int low = flags & LOW_BITS;
        int high = flags & HIGH_BITS;
        return (flags & OTHER_BITS) | (low | (high >> 1)) | ((low << 1) & high);
    }
}
