/*
 * The timeout of one direction of a socket. Between enter and exit a watchdog waits for the timeout
 * (or the deadline, whichever comes first); if it passes before exit, the socket is closed so the
 * blocked call returns (timedOut; StreamTimeout cancels an HTTP/2 stream instead), and exit
 * reports that the time ran out.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class SocketTimeout extends IoTimeout {
    private static final ScheduledExecutorService WATCHDOG = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "socket timeout watchdog");
        thread.setDaemon(true);
        return thread;
    });

    private final Socket socket;
    private long timeoutNanos;
    private long deadlineNanoTime;
    private ScheduledFuture<?> pending;
    private AtomicBoolean fired;

    public SocketTimeout(Socket socket) {
        this.socket = socket;
    }

    @Override
    public IoTimeout setTimeout(long timeout, TimeUnit unit) {
        this.timeoutNanos = unit.toNanos(timeout);
        return this;
    }

    /** Sets the deadline to the given System.nanoTime() value; 0 leaves no deadline. */
    @Override
    public IoTimeout clearDeadline(long deadline) {
        this.deadlineNanoTime = deadline;
        return this;
    }

    @Override
    public void throwIfReached() {
        if (Thread.currentThread().isInterrupted()) {
            throw sneaky(new InterruptedIOException("interrupted"));
        }
        if (deadlineNanoTime != 0 && deadlineNanoTime - System.nanoTime() <= 0) {
            throw sneaky(new InterruptedIOException("deadline reached"));
        }
    }

    /** Starts the watchdog for one blocking call, when a timeout or deadline is set. */
    public synchronized void enter() {
        long wait = timeoutNanos;
        if (deadlineNanoTime != 0) {
            long left = deadlineNanoTime - System.nanoTime();
            wait = wait == 0 ? left : Math.min(wait, left);
        }
        if (wait == 0 && deadlineNanoTime == 0) {
            pending = null;
            return;
        }
        AtomicBoolean flag = new AtomicBoolean();
        fired = flag;
        pending = WATCHDOG.schedule(() -> {
            flag.set(true);
            timedOut();
        }, Math.max(wait, 0), TimeUnit.NANOSECONDS);
    }

    /** What the watchdog does when the time runs out: closes the socket. */
    protected void timedOut() {
        try {
            socket.close();
        } catch (IOException ignored) {
            // the call it stops will report the timeout
        }
    }

    /** Stops the watchdog; true when the time ran out during the call. */
    public synchronized boolean exit() {
        if (pending == null) {
            return false;
        }
        pending.cancel(false);
        pending = null;
        return fired.get();
    }

    public IOException newTimeoutException(IOException cause) {
        SocketTimeoutException exception = new SocketTimeoutException("timeout");
        if (cause != null) {
            exception.initCause(cause);
        }
        return exception;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
