/*
 * A queue of the copy's OkHttp tasks (TaskQueue): schedule runs a task after a delay on the task
 * thread, and again after the delay each run returns, until a run returns -1; a() cancels every
 * scheduled task that may be cancelled.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class qi5 {
    private static final ScheduledExecutorService RUNNER = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "OkHttp TaskRunner");
        thread.setDaemon(true);
        return thread;
    });

    private final Map<ki5, Future<?>> scheduled = new HashMap<>();

    public synchronized void schedule(ki5 task, long delayNanos) {
        if (scheduled.containsKey(task)) {
            return;
        }
        scheduled.put(task, RUNNER.schedule(() -> run(task), Math.max(delayNanos, 0L), TimeUnit.NANOSECONDS));
    }

    private void run(ki5 task) {
        synchronized (this) {
            if (scheduled.remove(task) == null) {
                return;
            }
        }
        Thread.currentThread().setName(task.name);
        long next = task.a();
        if (next != -1L) {
            schedule(task, next);
        }
    }

    public synchronized void a() {
        Iterator<Map.Entry<ki5, Future<?>>> it = scheduled.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<ki5, Future<?>> entry = it.next();
            if (entry.getKey().cancelable) {
                entry.getValue().cancel(false);
                it.remove();
            }
        }
    }
}
