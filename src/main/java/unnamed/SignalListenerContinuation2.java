/*
 * Continuation for a suspended SignalListener.handleAppMessage call: on resume it stores the
 * result, sets the sign bit of label and re-enters handleAppMessage with null arguments and
 * itself.
 */
package unnamed;

import com.norveren.signalstation.SignalListener;

public final class SignalListenerContinuation2 extends BaseContinuation {
    public Object result;
    public int label;
    public final SignalListener listener;

    public SignalListenerContinuation2(SignalListener signalListener, BaseContinuation bc0Var) {
        super(bc0Var);
        this.listener = signalListener;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.listener.handleAppMessage(null, null, this);
    }
}
