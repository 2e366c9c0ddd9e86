/*
 * HTTP helpers that check a received body length, throw for unsupported operations, and strip
 * CancellationException wrappers from a failure.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class HttpUtilsKt {
    public static final Object lock = new Object();

    public static final void checkContentLength(Long expected, long received, MessageEncoding messageEncoding) {
        messageEncoding.getClass();
        // No check is made when the expected length is unknown (null or negative) or the encoding
        // is UNCHECKED.
        if (expected == null || expected.longValue() < 0 || messageEncoding.equals(MessageEncoding.UNCHECKED)) {
            return;
        }
        // For example, expected 100 with 90 received throws IllegalStateException naming both
        // counts.
        if (expected.longValue() != received) {
            throw new IllegalStateException(("Content-Length mismatch: expected " + expected + " bytes, but received " + received + " bytes").toString());
        }
    }

    public static final void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static final Throwable unwrapCancellation(Throwable originCause) {
        originCause.getClass();
        Throwable current;
        Throwable cancellation;
        // Walks down the cause chain while the current throwable is a CancellationException. For
        // example, a cancellation caused by a cancellation caused by an IOException returns the
        // IOException.
        for (current = originCause; current instanceof CancellationException; current = cancellation.getCause()) {
            cancellation = (CancellationException) current;
            // a cancellation that is its own cause cannot be unwrapped
            if (current.equals(cancellation.getCause())) {
                return originCause;
            }
        }
        // A chain that ends in a null cause returns the original throwable instead of null.
        return current == null ? originCause : current;
    }
}
