/*
 * The heap of delayed tasks (HeapNodes) that an IndexedMinHeap is: the node due first sits in slot
 * 0, and each node it holds points back at it.
 */
package unnamed;

public final class DelayedTaskHeap extends IndexedMinHeap {
}
