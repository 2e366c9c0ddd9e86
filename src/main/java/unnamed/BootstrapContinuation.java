package unnamed;

/**
 * Holds the suspended state of ResourceLoader.load. On resumption it stores the result, sets the
 * sign bit of labelBits as the resume marker, and calls load again.
 */
public final class BootstrapContinuation extends BaseContinuation {
    public Object state;
    public final ResourceLoader owner;
    public Object result;
    public int labelBits;

    public BootstrapContinuation(ResourceLoader owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object r) {
        this.result = r;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
