/*
 * A reply that arrives later: kotlinx's CompletableDeferred over the library's own job, so Kotlin
 * code awaits it, checks isCompleted and completes it like any CompletableDeferred. reply and
 * complete hand over the value (the first one wins); a target made active starts waiting at once,
 * and initParent ties it to a parent job (none for null), which then waits for it and cancels it
 * with itself. As an sa0 (the copy's deferred) n0 completes it and B0 fails it.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.selects.SelectClause1;

public final class ReplyTarget extends JobSupport implements CompletableDeferred<Object>, sa0 {
    public ReplyTarget(boolean active) {
        super(active);
    }

    public void initParent(Job parent) {
        initParentJob(parent);
    }

    /** Completes with the value; false when already completed. */
    public boolean reply(Object value) {
        return complete(value);
    }

    /** sa0's names: n0 completes with the value, B0 fails with the cause. */
    @Override
    public boolean n0(Object value) {
        return complete(value);
    }

    @Override
    public boolean B0(Throwable cause) {
        return completeExceptionally(cause);
    }

    @Override
    public boolean complete(Object value) {
        return makeCompleting$kotlinx_coroutines_core(value);
    }

    @Override
    public boolean completeExceptionally(Throwable exception) {
        return makeCompleting$kotlinx_coroutines_core(new CompletedExceptionally(exception, false));
    }

    /** A cancelled reply is complete at once; nothing is left to wait for. */
    @Override
    public boolean getOnCancelComplete$kotlinx_coroutines_core() {
        return true;
    }

    @Override
    public Object getCompleted() {
        return getCompletedInternal$kotlinx_coroutines_core();
    }

    @Override
    public Object await(Continuation<? super Object> continuation) {
        return awaitInternal((Continuation<Object>) (Continuation<?>) continuation);
    }

    @Override
    @SuppressWarnings("unchecked")
    public SelectClause1<Object> getOnAwait() {
        return (SelectClause1<Object>) getOnAwaitInternal();
    }

    /** A target made active, with an explicit null parent (SecureClientSupport's createDefaultSession). */
    public static ReplyTarget createDefaultSession() {
        ReplyTarget target = new ReplyTarget(true);
        target.initParent(null);
        return target;
    }
}
