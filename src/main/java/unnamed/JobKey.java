/*
 * Context key of the copy's job: looking it up in a context gives the t62 job stored there (the
 * ScopeJob of a scope built by JobFactory), or null when the context has none.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class JobKey implements CoroutineContext.Key<t62> {
    public static final JobKey key = new JobKey();

    private JobKey() {
    }
}
