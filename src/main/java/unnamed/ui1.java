/*
 * Flow that can be rebuilt with a new context, capacity and overflow setting.
 */
package unnamed;

public interface ui1
extends kc1 {
    kc1 c (xi0 context, int capacity, nv overflow);

    static kc1 d (ui1 flow, xi0 context, int capacity, nv overflow, int mask) {
        // Mask bit 1 resets context to l31.k, bit 2 resets capacity to -3 and bit 4 resets
        // overflow to SUSPEND. For example, mask 6 keeps the given context.
        if ((mask & 1) != 0) {
            context = l31.k;
        }
        if ((mask & 2) != 0) {
            capacity = -3;
        }
        if ((mask & 4) != 0) {
            overflow = nv.SUSPEND;
        }
        return flow.c(context, capacity, overflow);
    }
}
