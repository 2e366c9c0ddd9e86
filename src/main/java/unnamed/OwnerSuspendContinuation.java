package unnamed;

/**
 * Holds the suspended state of OwnerHandler.handle between suspensions. invokeSuspend stores the
 * result, sets the sign bit of labelBits to mark a resumption, and calls handle again with null
 * arguments.
 */
public final class OwnerSuspendContinuation extends BaseContinuation {
    public String tag;
    public Callback2 callback;
    public Holder holder;
    public final OwnerHandler owner;
    public Object result;
    public int labelBits;

    public OwnerSuspendContinuation(OwnerHandler owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object r) {
        this.result = r;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.handle(null, null, this);
    }
}
