/*
 * The copy's semantics actions for paging a scrollable node: y up, A down, z left, B right; each
 * is held in the node's configuration as a q2 (label and what to run).
 */
package unnamed;

public final class zg4 {
    private zg4() {
    }

    public static final nh4 y = new nh4("PageUp");
    public static final nh4 A = new nh4("PageDown");
    public static final nh4 z = new nh4("PageLeft");
    public static final nh4 B = new nh4("PageRight");
}
