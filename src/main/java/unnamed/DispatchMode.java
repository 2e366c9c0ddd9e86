/*
 * How a launched coroutine starts, under the copy's name: UNDISPATCHED is kotlinx's
 * CoroutineStart.UNDISPATCHED (runs at once in the caller's thread up to its first suspension).
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

public final class DispatchMode {
    public static final CoroutineStart UNDISPATCHED = CoroutineStart.UNDISPATCHED;

    private DispatchMode() {
    }
}
