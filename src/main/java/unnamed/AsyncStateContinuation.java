/*
 * Keeps the suspended state of AsyncStateRunner.run across resumptions, including the flow local.
 * invokeSuspend stores the resumed value, sets the sign bit of flags to mark a resume, and
 * re-enters run with null arguments.
 */
package unnamed;

/**
 * Continuation state of {@link AsyncStateRunner#run}.
 */
public final class AsyncStateContinuation extends sh0 {

    public int flags;

    public Object result;

    public ExportCounter flow;

    public AsyncStateContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return AsyncStateRunner.run(null, null, this);
    }
}
