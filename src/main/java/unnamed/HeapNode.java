/*
 * A task in a DelayedTaskHeap: it knows the heap that holds it and its slot there (index, -1 when
 * in none), so the heap can remove it by position. Nodes are ordered by the time they are due
 * (nanoTime), the earliest first.
 */
package unnamed;

public abstract class HeapNode implements Comparable<HeapNode> {
    /** When this task is due, on the System.nanoTime clock. */
    public final long nanoTime;
    public int index = -1;
    private DelayedTaskHeap heap;

    protected HeapNode(long nanoTime) {
        this.nanoTime = nanoTime;
    }

    public void setHeap(DelayedTaskHeap heap) {
        this.heap = heap;
    }

    @Override
    public int compareTo(HeapNode other) {
        // Compared as a difference, so the order holds when nanoTime wraps.
        long delta = this.nanoTime - other.nanoTime;
        return delta > 0 ? 1 : (delta < 0 ? -1 : 0);
    }
}
