/*
 * Keeps HeapNode objects in an array-backed binary min-heap where every node records its own slot
 * in index, so a node can be removed by position. add appends and sifts up. removeAt fills the
 * hole with the last node and sifts whichever way the order needs. swap is the only method that
 * moves nodes, and it keeps index in step with the array. The node count lives in a volatile field
 * that is read and written through Unsafe at SIZE_OFFSET.
 */
package unnamed;

import java.util.Arrays;

public abstract class IndexedMinHeap {
    private volatile int _size$volatile;
    /**
     * Offset of _size$volatile, resolved once at class load so size() and the size writes can use
     * Unsafe volatile access; a lookup failure is rethrown unchecked through sneakyThrow.
     */
    public static final long SIZE_OFFSET;

    static {
        try {
            SIZE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(IndexedMinHeap.class.getDeclaredField("_size$volatile"));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public HeapNode[] elements;
    /**
     * Casts this to DelayedTaskHeap when attaching the node, so the instance must be one. Capacity
     * starts at 4 and doubles when full: with 4 nodes in a length-4 array, the fifth add copies
     * the array to length 8 before storing the node in slot 4 and sifting it up.
     */
    public final void add(final HeapNode nodeIfEvicted) {
        nodeIfEvicted.setHeap((DelayedTaskHeap) this);
        HeapNode[] nodes = this.elements;
        if (nodes == null) {
            nodes = new HeapNode[4];
            this.elements = nodes;
        } else if (size() >= nodes.length) {
            nodes = Arrays.copyOf(nodes, size() * 2);
            this.elements = nodes;
        }
        int _size = size();
        UnsafeAccess.UNSAFE.putIntVolatile(this, SIZE_OFFSET, _size + 1);
        nodes[_size] = nodeIfEvicted;
        nodeIfEvicted.index = _size;

        siftUp(_size);
    }

    public final int size() {
        return UnsafeAccess.UNSAFE.getIntVolatile(this, SIZE_OFFSET);
    }

    public final HeapNode removeAt(int n) {
        HeapNode[] nodes = this.elements;


        int n2;
        int n3 = n2 = size() - 1;
        UnsafeAccess.UNSAFE.putIntVolatile(this, SIZE_OFFSET, n2);
        // The size is already decremented here, so an n equal to the new size means the last node
        // itself is being removed and nothing has to move. For size 5, removeAt(1) moves slot 4
        // into slot 1 and then compares it with its parent, slot 0.
        if (n < size()) {
            // Move the last element into the freed slot, then restore the heap order.
            swap(n, size());
            n3 = (n - 1) / 2;
            if (n > 0 && nodes[n].compareTo(nodes[n3]) < 0) {
                swap(n, n3);
                siftUp(n3);
            } else {
                int n4;
                while ((n4 = n * 2 + 1) < size()) {
                    n3 = n4;
                    if (n4 + 1 < size() && nodes[n4 + 1].compareTo(nodes[n4]) < 0) {
                        n3 = n4 + 1;
                    }
                    if (nodes[n].compareTo(nodes[n3]) <= 0) break;
                    swap(n, n3);
                    n = n3;
                }
            }
        }
        final HeapNode element = nodes[size()];

        element.setHeap((DelayedTaskHeap) null);
        element.index = -1;
        nodes[size()] = null;
        return element;
    }

    public final void siftUp(int n) {
        // Stops at the first parent that is not greater than the child, so equal keys are never
        // swapped.
        while (n > 0) {
            int n2 = (n - 1) / 2;
            final Comparable element2 = elements[n2];
            final HeapNode element3 = elements[n];
            if (element2.compareTo(element3) <= 0) {
                break;
            }
            this.swap(n, n2);
            n = n2;
        }
    }

    public final void swap(int n, int n2) {
        HeapNode[] nodes = this.elements;
        final HeapNode element2 = nodes[n2];
        final HeapNode element3 = nodes[n];

        nodes[n] = (HeapNode)element2;
        nodes[n2] = (HeapNode)element3;
        element2.index = n;
        element3.index = n2;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
