/*
 * The node that scrolls content into view: z is the scrolling logic it drives, and A whether its
 * deltas keep their sign (false: they are reversed, as in a reversed layout).
 */
package unnamed;

public final class yg0 {
    public final de4 z;
    public final boolean A;

    public yg0(de4 scrollingLogic, boolean keepSign) {
        this.z = scrollingLogic;
        this.A = keepSign;
    }
}
