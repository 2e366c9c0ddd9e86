/*
 * The executor ContextTask hands the profile writer: it runs each task on the calling thread (the
 * task's own background thread), as the installer's direct executor does. kind names the use.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SimpleExecutor implements Executor {
    public final int kind;

    public SimpleExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
