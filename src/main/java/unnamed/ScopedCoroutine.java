/*
 * The copy's scoped coroutine: kotlinx's ScopeCoroutine, which runs a block in the caller's scope
 * and resumes the caller's continuation with its result. A child's cancellation reaches it through
 * handleException (kotlinx's childCancelled), and cancelWith cancels it with a cause, as
 * JobSupport's cancelImpl does.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

public abstract class ScopedCoroutine extends ScopeCoroutine<Object> {
    public ScopedCoroutine(Continuation continuation, CoroutineContext context) {
        super(context, continuation);
    }

    /** Whether the cancellation of a child, with this cause, is handled here. */
    public abstract boolean handleException(Throwable cause);

    @Override
    public boolean childCancelled(Throwable cause) {
        return handleException(cause);
    }

    /** Cancels this coroutine with cause; true when the cause is taken as its failure. */
    public final boolean cancelWith(Throwable cause) {
        return cancelImpl$kotlinx_coroutines_core(cause);
    }
}
