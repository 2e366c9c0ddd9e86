/*
 * The AICore client's executor for future listeners and callbacks: runs each task on the
 * client's callback thread, in order.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class j37 implements Executor {
    private final ExecutorService thread = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "aicore-callbacks");
        t.setDaemon(true);
        return t;
    });

    @Override
    public void execute(Runnable task) {
        thread.execute(task);
    }

    public void shutdown() {
        thread.shutdown();
    }
}
