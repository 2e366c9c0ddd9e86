/*
 * The copy's coroutine start options under their short name: kotlinx's own CoroutineStart values.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

public final class jj0 {
    /** Runs the new coroutine at once in the caller's thread until its first suspension. */
    public static final CoroutineStart UNDISPATCHED = CoroutineStart.UNDISPATCHED;

    private jj0() {
    }
}
