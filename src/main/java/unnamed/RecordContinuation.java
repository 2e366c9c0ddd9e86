/*
 * Holds the state of a suspended owner.handle call; invokeSuspend stores the result, sets label's
 * sign bit and calls handle again with itself.
 */
package unnamed;

public final class RecordContinuation extends BaseContinuation {

    public EntityInfo entity;
    public Object result;
    public int label;
    public final AppService owner;

    public RecordContinuation(AppService owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        this.label |= Integer.MIN_VALUE;
        return owner.handle(null, this);
    }
}
