/*
 * Exception helper of the coroutines library: a is the CancellationException with the given message
 * and cause, the form a cancelled job carries.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class rq6 {
    private rq6() {
    }

    public static CancellationException a(String message, Throwable cause) {
        CancellationException exception = new CancellationException(message);
        exception.initCause(cause);
        return exception;
    }
}
