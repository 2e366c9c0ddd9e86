/*
 * Fails the AICore requests still waiting when the service goes away: a request queues a task in
 * pending (under lock) while ready is false, and takes it out again once it is done; signal sets
 * ready and runs every queued task, and a request that comes later runs its task at once.
 */
package unnamed;

import java.util.ArrayList;

public final class FailureSignal {
    public final Object lock = new Object();
    public boolean ready;
    public final ArrayList<TaskRunnable> pending = new ArrayList<>();

    public void removePending(TaskRunnable task) {
        synchronized (lock) {
            pending.remove(task);
        }
    }

    public void signal() {
        ArrayList<TaskRunnable> waiting;
        synchronized (lock) {
            if (ready) {
                return;
            }
            ready = true;
            waiting = new ArrayList<>(pending);
            pending.clear();
        }
        for (TaskRunnable task : waiting) {
            task.run();
        }
    }
}
