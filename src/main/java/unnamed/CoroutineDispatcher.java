/*
 * The copy's view of a served kotlinx dispatcher (target): dispatches go to it, except that a
 * dispatch it does not need, made with an UndispatchedMarker in the context, only sets the
 * marker, leaving the caller to run the work in place.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineDispatcher extends DispatcherBase {
    public final kotlinx.coroutines.CoroutineDispatcher target;

    public CoroutineDispatcher(kotlinx.coroutines.CoroutineDispatcher target) {
        this.target = target;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return target.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        UndispatchedMarker marker = context.get(UndispatchedMarker.KEY);
        if (marker != null && !target.isDispatchNeeded(context)) {
            marker.undispatched = true;
            return;
        }
        target.dispatch(context, block);
    }

    @Override
    public String toString() {
        return target.toString();
    }
}
