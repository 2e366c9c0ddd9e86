/*
 * Combines two producers. resolve wraps first and second in a CombineBlock with a CombineStep
 * built from helper. It then starts the block undispatched under a CancellableCompletion tied to
 * the caller's p2 and its context.
 */
package unnamed;

import kotlin.Unit;

public final class CombinedFlow implements ResultProducer {
    public final StateSource first;
    public final ResultProducer second;
    public final Combiner helper;

    public CombinedFlow(StateSource first, ResultProducer second, Combiner helper) {
        this.first = first;
        this.second = second;
        this.helper = helper;
    }

    @Override
    public final Object resolve(SuspendInvoker suspendInvoker, Continuation p2) {
        // The array order puts first ahead of second in what CombineBlock receives.
        ResultProducer[] producers = new ResultProducer[]{this.first, this.second};
        CombineBlock block = new CombineBlock(
            producers,
            LambdaTable.ARRAY_FACTORY,
            new CombineStep(this.helper, null, 1),
            suspendInvoker,
            null
        );
        CancellableCompletion completion = new CancellableCompletion(p2, p2.getContext());
        Object started = CoroutineStarter.runUndispatched(completion, true, completion, block);
        Object unit = Unit.INSTANCE;
        Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
        // The method returns the suspended marker when the start suspended and Unit.INSTANCE otherwise;
        // any other result of the start is discarded.
        Object outcome = started;
        if (started != suspended) {
            outcome = unit;
        }
        if (outcome != suspended) {
            outcome = unit;
        }
        return outcome;
    }
}
