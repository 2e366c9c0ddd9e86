/*
 * The copy's coroutine start options under their short name: kotlinx's own CoroutineStart values.
 * DispatchMode is this class under another name.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

public class jj0 {
    /** Runs the new coroutine at once in the caller's thread until its first suspension. */
    public static final CoroutineStart UNDISPATCHED = CoroutineStart.UNDISPATCHED;

    protected jj0() {
    }
}
