/*
 * Invalidation tracker state of a Room database: Room's own tracker (a) over the tracked tables,
 * its trigger-based implementation state (b), and the lock (g) that the tracker's setup holds.
 */
package unnamed;

import androidx.room.InvalidationTracker;

public final class d42 {
    public final InvalidationTracker a;
    public final bs5 b;
    public final Object g = new Object();

    public d42(InvalidationTracker tracker, int tableCount) {
        this.a = tracker;
        this.b = new bs5(tableCount, true);
    }
}
