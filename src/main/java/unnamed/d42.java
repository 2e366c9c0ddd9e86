/*
 * Invalidation tracker state of a Room database (Room's own InvalidationTracker does the
 * tracking): the trigger-based implementation state (b) of the tracked tables, and the lock (g)
 * that the tracker's setup holds.
 */
package unnamed;

public final class d42 {
    public final bs5 b;
    public final Object g = new Object();

    public d42(String[] tableNames) {
        this.b = new bs5(tableNames, true);
    }
}
