/*
 * The block a delayed resume posts to a Handler: it resumes the waiting continuation with Unit on
 * the handler's thread.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class e8 implements Runnable {
    public final Continuation continuation;

    public e8(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void run() {
        this.continuation.resumeWith(Unit.INSTANCE);
    }
}
