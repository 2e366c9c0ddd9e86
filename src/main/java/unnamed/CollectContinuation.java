/*
 * Suspension state for CollectKt.collect: the collector, the resumed result and a label. On
 * resume, invokeSuspend stores the result, marks the label and re-enters collect with this object.
 */
package unnamed;

public final class CollectContinuation extends ContinuationImpl {
    public Collector collector;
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
        return CollectKt.collect(null, null, this);
    }
}
