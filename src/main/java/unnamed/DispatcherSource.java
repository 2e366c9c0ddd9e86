/*
 * The copy's default dispatcher: runs each block on kotlinx's shared Dispatchers.Default pool
 * (background threads, as many as there are cores).
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherSource extends DispatcherBase {
    public static final DispatcherBase defaultDispatcher = new DispatcherSource(Dispatchers.getDefault());

    private final CoroutineDispatcher pool;

    private DispatcherSource(CoroutineDispatcher pool) {
        this.pool = pool;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return this.pool.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        this.pool.dispatch(context, block);
    }

    @Override
    public String toString() {
        return "DispatcherSource(" + this.pool + ")";
    }
}
