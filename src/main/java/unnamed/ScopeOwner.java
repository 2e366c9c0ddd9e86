/*
 * A text input session on a view (Compose's platform text input session): the coroutine scope its
 * input method runs in (state, cancelled by SwitchingLambda kind 0 once the last input connection
 * closes) and the slot of its open input method session (slot, emptied and let go by TaskFunction
 * kind 1 when that session ends).
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ScopeOwner {
    public final CoroutineScope state;
    public final SessionSlot slot = new SessionSlot();

    public ScopeOwner(CoroutineScope state) {
        this.state = state;
    }
}
