/*
 * A job slot and the work it runs (DispatchLambda kind 0): currentJob holds the job launched last,
 * and is empty before the first launch and while a new launch is swapped in. Each launch takes the
 * old job out of the slot and hands it to its JournalInvoker, which cancels it before running work.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class JobHolder {
    /** The job launched last; a launch stores its job only while the slot is empty. */
    public final AtomicReference currentJob = new AtomicReference();
    /** The suspend block each launch runs, with the launched coroutine's scope as receiver. */
    public final SuspendFunction work;

    public JobHolder(SuspendFunction work) {
        this.work = work;
    }
}
