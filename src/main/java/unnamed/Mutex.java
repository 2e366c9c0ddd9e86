/*
 * The copy's coroutine mutex, over kotlinx's own Mutex: owner names who holds it (OWNER_UPDATER sets
 * or clears it atomically), and release gives the lock back, so the next waiting lock() resumes.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.sync.MutexKt;

public class Mutex {
    public static final AtomicReferenceFieldUpdater<Mutex, Object> OWNER_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(Mutex.class, Object.class, "owner");

    public volatile Object owner;
    public final kotlinx.coroutines.sync.Mutex lock = MutexKt.Mutex(false);

    /** Unlocks; the lock must be held (kotlinx throws IllegalStateException otherwise). */
    public void release(Object owner) {
        lock.unlock(owner);
    }
}
