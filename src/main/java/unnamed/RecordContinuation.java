/*
 * Holds the state of a suspended owner.connectWatch call; invokeSuspend stores the result, sets
 * label's sign bit and calls connectWatch again with itself.
 */
package unnamed;

public final class RecordContinuation extends BaseContinuation {

    public DeviceEntry entity;
    public Object result;
    public int label;
    public final AppService owner;

    public RecordContinuation(AppService owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        this.label |= Integer.MIN_VALUE;
        return owner.connectWatch(null, this);
    }
}
