/*
 * Runnable that, with action 0, hands its own context to a new ContextTask with action 1 on a
 * background executor. Any other action calls ContextWriter.write directly on the calling thread.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ContextTask implements Runnable {
    public final int action;
    public final Context context;

    public ContextTask(Context context, int action) {
        this.action = action;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                // Moves the write onto a single background thread
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new ContextTask(this.context, 1));
                return;
            default:
                ContextWriter.write(this.context, new SimpleExecutor(1), ContextWriter.DEFAULT, false);
                return;
        }
    }
}
