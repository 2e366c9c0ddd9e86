/*
 * The copy's Flow over one layout node for its owner (SessionState's session, kind 6 over the
 * owner view's root node): collecting it hands the node to the collector, then completes.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;

public final class SessionHandle implements ResultProducer {
    public final int kind;
    public final LayoutNode node;
    public final ProducerOwner owner;

    public SessionHandle(int kind, LayoutNode node, ProducerOwner owner) {
        this.kind = kind;
        this.node = node;
        this.owner = owner;
    }

    @Override
    public Object resolve(SuspendInvoker collector, Continuation continuation) {
        return FlowOps.INSTANCE.collectInto(FlowKt.flowOf(node), collector, continuation);
    }
}
