/*
 * Closes a resource at the end of a use block: a failure while closing is added to the block's own
 * failure as suppressed, and only thrown when the block itself succeeded. f gives a continuation
 * as its dispatcher wraps it (Kotlin's intercepted).
 */
package unnamed;

public final class a12 {
    private a12() {
    }

    public static void d(AutoCloseable closeable, Throwable cause) {
        if (closeable == null) return;
        if (cause == null) {
            try {
                closeable.close();
            } catch (Exception exception) {
                a12.<RuntimeException>rethrow(exception);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }

    /** The continuation as its dispatcher wraps it (Kotlin's intercepted). */
    public static kotlin.coroutines.Continuation<Object> f(kotlin.coroutines.Continuation<Object> continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
