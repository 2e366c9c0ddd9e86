/*
 * The node type modifier elements create: a BaseNode under the name node classes extend.
 * coroutineScope gives the node's scope for work it starts from events (on the main thread),
 * made on first use and cancelled when the node leaves its layout (cancelScope); a later use, once
 * the node is attached again, makes a new one.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class ModifierNode extends BaseNode {
    private CoroutineScope scope;

    public final CoroutineScope coroutineScope() {
        if (scope == null) {
            scope = CoroutineScopeKt.MainScope();
        }
        return scope;
    }

    public final void cancelScope() {
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
            scope = null;
        }
    }
}
