/*
 * A modifier node that, once an event has marked it attached, forks its owner's session to produce
 * a transformed result. collect runs that resolution as a suspending step and reports either
 * suspension or completion.
 */
package unnamed;

public final class SessionFlow extends ModifierNode implements Scoped, Observer2 {
        public Owner2 owner;
        public boolean attached;

        /**
         * Returns null unless the node is enabled and attached, forkSpec has enabled settings and
         * the provider yields a result. Otherwise the result is transformed with the value of the
         * owner session forked toward forkSpec.
         */
        public static final Result resolveResult(SessionFlow node,
                                                  final Session2 forkSpec,
                                                  final Provider resultProvider) {
            if (!node.enabled || !node.attached) {
                return null;
            }
            Session2 sessionNode = NodeKt.ownerNode(node);
            Session2 forkTarget = forkSpec.settings().enabled ? forkSpec : null;
            if (forkTarget == null) {
                return null;
            }
            Result result = (Result) resultProvider.get();
            if (result == null) {
                return null;
            }
            return result.transform(sessionNode.fork(forkTarget, false).value());
        }

        @Override
        public final Object collect(final Session2 forkSpec,
                                                   final Provider resultProvider,
                                                   BaseContinuation continuation) {
            SuspendTransform transform = new SuspendTransform(this, forkSpec, resultProvider, new StateMachineContinuation(this, forkSpec, resultProvider, 1), null, 0);
            Object outcome = CoroutineHelper.runSuspending(transform, continuation);
            // Suspension is passed up to the caller unchanged; any other outcome is reported as
            // completion with UnitValue.INSTANCE, and the value is discarded.
            if (outcome == CoroutineMarker.COROUTINE_SUSPENDED) {
                return outcome;
            }
            return UnitValue.INSTANCE;
        }

        @Override
        public final boolean shouldSkip() {
            return false;
        }

        @Override
        public final void onEvent(Event event) {
            this.attached = true;
        }
    }
