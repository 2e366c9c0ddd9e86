/*
 * A modifier node that, once an event has marked it attached, forks its owner's session to produce
 * a transformed result. collect runs that resolution as a suspending step and reports either
 * suspension or completion.
 */
package unnamed;

public final class SessionFlow extends ModifierNode implements Scoped, Observer2 {
        public yg0 owner;
        public boolean attached;

        /**
         * Returns null unless the node is enabled and attached, forkSpec has enabled settings and
         * the provider yields a result. Otherwise the result is transformed with the value of the
         * owner session forked toward forkSpec.
         */
        public static final x24 resolveResult(SessionFlow node,
                                                  final NodeCoordinator forkSpec,
                                                  final Provider resultProvider) {
            if (!node.active || !node.attached) {
                return null;
            }
            NodeCoordinator sessionNode = node.coordinator;
            NodeCoordinator forkTarget = forkSpec.A() ? forkSpec : null;
            if (forkTarget == null) {
                return null;
            }
            x24 result = (x24) resultProvider.get();
            if (result == null) {
                return null;
            }
            return result.j(sessionNode.localPositionOf(forkTarget));
        }

        @Override
        public final Object collect(final NodeCoordinator forkSpec,
                                                   final Provider resultProvider,
                                                   kotlin.coroutines.Continuation continuation) {
            SuspendTransform transform = new SuspendTransform(this, forkSpec, resultProvider, new StateMachineContinuation(this, forkSpec, resultProvider, 1), null, 0);
            Object outcome = CoroutineHelper.runSuspending(transform, continuation);
            // Suspension is passed up to the caller unchanged; any other outcome is reported as
            // completion with UnitValue.INSTANCE, and the value is discarded.
            if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return outcome;
            }
            return UnitValue.INSTANCE;
        }

        @Override
        public final boolean shouldAutoInvalidate() {
            return false;
        }

        @Override
        public final void onEvent(NodeCoordinator event) {
            this.attached = true;
        }
    }
