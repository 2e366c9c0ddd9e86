/*
 * A dispatcher that queues its tasks on one thread and runs them when that thread asks
 * (processNextEvent). useCount counts the users of the loop: unconfined (nested in-place) runs
 * count 2^32 each, other users 1, so useCount >= 2^32 means an unconfined run is active.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class EventLoop extends DispatcherBase {
    public long useCount;
    public EventQueue queue;

    private static long delta(boolean unconfined) {
        return unconfined ? 4294967296L : 1L;
    }

    public void incrementUseCount(boolean unconfined) {
        useCount += delta(unconfined);
    }

    public void decrementUseCount(boolean unconfined) {
        useCount -= delta(unconfined);
    }

    /** Queues a task to be run by this loop's thread. */
    public void dispatchUnconfined(Runnable task) {
        EventQueue pending = queue;
        if (pending == null) {
            pending = new EventQueue(16);
            queue = pending;
        }
        pending.addLast(task);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        dispatchUnconfined(block);
    }

    /** Runs the oldest queued task; false when there was none. */
    public boolean processNextEvent() {
        EventQueue pending = queue;
        Object task = pending != null ? pending.pollFirst() : null;
        if (task == null) {
            return false;
        }
        ((Runnable) task).run();
        return true;
    }
}
