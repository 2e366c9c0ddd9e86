/*
 * Resumption frame for ConnectionHolder.acquire. invokeSuspend stores the result, sets label's
 * high bit and calls acquire again with this same object.
 */
package unnamed;

public final class DelegatingContinuation
extends sh0 {
    public int label;
    public Object result;
    public final ConnectionHolder holder;
    public DelegatingContinuation (ConnectionHolder holder, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend (Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.holder.acquire(this);
    }

}
