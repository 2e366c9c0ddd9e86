/*
 * Suspension state for Dc6Kt.a (the copy's collect): the collector, the resumed result and a label. On
 * resume, invokeSuspend stores the result, marks the label and re-enters collect with this object.
 */
package unnamed;

public final class CollectContinuation extends BaseContinuation {
    public kotlinx.coroutines.flow.FlowCollector collector;
    public Object result;
    public int label;

    public CollectContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.label |= 0x80000000;
        return Dc6Kt.a(null, null, this);
    }
}
