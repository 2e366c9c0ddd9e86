/*
 * Stores the value each resume delivers, sets the top bit of suspendState and hands itself to the
 * delegate's process to carry on.
 */
package unnamed;

public final class SuspendingContinuation extends sh0 {
    public h93 owner;
    public Object result;
    public int suspendState;
    public final MessageFlow delegate;

    public SuspendingContinuation(MessageFlow flow, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.delegate = flow;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // OR-ing with Integer.MIN_VALUE sets only bit 31 and leaves the lower bits as they were.
        this.suspendState |= Integer.MIN_VALUE;
        return this.delegate.process(this);
    }
}
