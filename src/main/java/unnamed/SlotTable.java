/*
 * Holds two parallel arrays, values and flags, of the same length fixed at construction. It also
 * holds two locks and a volatile dirty flag, which other threads see without taking a lock.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class SlotTable {
    public final long[] values;
    public final boolean[] flags;
    public final ReentrantLock secondaryLock;
    public final ReentrantLock lock = new ReentrantLock();
    public volatile boolean dirty;

    public SlotTable(int size) {
        this.values = new long[size];
        this.flags = new boolean[size];
        this.secondaryLock = new ReentrantLock();
    }
}
