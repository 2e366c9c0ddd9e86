/*
 * Something that runs its work in a coroutine scope of its own (state), which SwitchingLambda
 * kind 0 cancels when it is disposed.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ScopeOwner {
    public final CoroutineScope state;

    public ScopeOwner(CoroutineScope state) {
        this.state = state;
    }
}
