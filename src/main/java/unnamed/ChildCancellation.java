/*
 * The cancellation a scoped flow's child throws when the flow scope stops it early: the scope
 * (a CancellableCompletion) takes it as handled rather than as its own failure.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ChildCancellation extends CancellationException {
    public ChildCancellation() {
        super("Child of the scoped flow was cancelled");
    }
}
