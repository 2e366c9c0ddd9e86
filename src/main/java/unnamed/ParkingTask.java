/*
 * Wakes a thread that is blocked waiting on a task once that task completes.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

public final class ParkingTask extends AbstractTimeoutTask {
    public final Thread blockedThread;
    public final ContinuationHandle continuation;

    public ParkingTask(TaskContext context, Thread thread, ContinuationHandle continuationHandle) {
        super(context, true, true);
        this.blockedThread = thread;
        this.continuation = continuationHandle;
    }

    // Wakes the blocked thread unless completion runs on that thread itself.
    @Override
    public final void onCompletion(Object obj) {
        if (!Objects2.areEqual(Thread.currentThread(), this.blockedThread)) {
            // unpark also works on a thread that has not parked yet: its next park returns at
            // once, so a completion that arrives early is not lost.
            LockSupport.unpark(this.blockedThread);
        }
    }
}
