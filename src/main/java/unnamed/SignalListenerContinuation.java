/*
 * Resumable state for SignalListener.handleDataLog, which it re-enters with the stored result.
 */
package unnamed;

import com.norveren.signalstation.SignalListener;

public final class SignalListenerContinuation
extends sh0 {
    public int label;
    public Object result;
    public final SignalListener listener;

    public SignalListenerContinuation(SignalListener signalListener, sh0 continuation) {
        super(continuation);
        this.listener = signalListener;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Lower label bits are kept; re-entry passes nulls for the first two arguments.
        this.label |= Integer.MIN_VALUE;
        return this.listener.handleDataLog(null, null, this);
    }
}
