/*
 * Makes blocking I/O of a coroutine interruptible: a, before the blocking call, records the thread
 * that makes it; interrupt (on cancellation) interrupts that thread while the call runs; b, after
 * it, forgets the thread and clears an interrupt that came too late to matter.
 */
package unnamed;

public final class qo5 {
    private Thread blocked;
    private boolean interrupted;

    public synchronized void a() {
        blocked = Thread.currentThread();
    }

    public synchronized void interrupt() {
        if (blocked != null) {
            interrupted = true;
            blocked.interrupt();
        }
    }

    public synchronized void b() {
        blocked = null;
        if (interrupted) {
            interrupted = false;
            Thread.interrupted();
        }
    }
}
