/*
 * A source whose work runs in a scope of its own, made when first needed: a child of the parent
 * job over the given context (SuspendAction kind 2 makes it and stores it in scope).
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public class SuspendingSource {
    public final Job parent;
    public final CoroutineContext context;
    public ServiceScope scope;

    public SuspendingSource(Job parent, CoroutineContext context) {
        this.parent = parent;
        this.context = context;
    }
}
