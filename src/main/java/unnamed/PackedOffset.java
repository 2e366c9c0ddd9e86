/*
 * A point packed into one long: the x float's bits in the high 32 bits, the y float's in the low
 * 32 (both NaN, 0x7FC000007FC00000, for no point). yd3 is the copy's boxed offset, one of these.
 */
package unnamed;

public class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }
}
