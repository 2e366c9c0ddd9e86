/*
 * Per-thread queues of the transport executor: pendingTasks holds the tasks waiting on this
 * thread, so that a task started from inside another runs after it instead of nested in it
 * (DispatchingRunnable drains it). A thread starts with an empty queue.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;

public final class TaskQueues {
    public static final ThreadLocal<Deque<Runnable>> pendingTasks = ThreadLocal.withInitial(ArrayDeque::new);

    private TaskQueues() {
    }
}
