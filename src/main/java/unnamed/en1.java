/*
 * The copy's dispatcher over an Android Handler: blocks run on the handler's thread (m), and
 * delayed ones are posted with their delay and removed again when their waiter is cancelled.
 */
package unnamed;

import android.os.Handler;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class en1 extends CoroutineDispatcher {
    public final Handler m;

    public en1(Handler m) {
        this.m = m;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        this.m.post(block);
    }
}
