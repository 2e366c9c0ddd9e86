/*
 * Marks an object that a graph context (GraphOps) gives as the slot a node occupies (slotOf). The
 * context alone interprets it, so the marker declares none.
 */
package unnamed;

public interface Slot {
}
