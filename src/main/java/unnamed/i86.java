/*
 * Job helpers of the coroutines copy: b cancels a job with a message (and an optional cause), as
 * Job.cancel(message, cause) does: a CancellationException carrying both.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class i86 {
    private i86() {
    }

    public static void b(t62 job, String message, Throwable cause) {
        CancellationException exception = new CancellationException(message);
        exception.initCause(cause);
        job.g(exception);
    }
}
