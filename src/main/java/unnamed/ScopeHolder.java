/*
 * Something waiting to run (DataStore's update message) that holds the answer its sender waits
 * on (scope), so the answer can be failed when what it waits for goes away.
 */
package unnamed;

import kotlinx.coroutines.CompletableDeferred;

public final class ScopeHolder {
    public final CompletableDeferred<Object> scope;

    public ScopeHolder(CompletableDeferred<Object> scope) {
        this.scope = scope;
    }
}
