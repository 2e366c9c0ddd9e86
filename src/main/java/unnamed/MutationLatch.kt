/*
 * The latch a MutationHost's mutation task ends with: commit marks the mutation as applied (it
 * finished without failing); release opens the latch, with the cancellation that ended the
 * mutation or none. released completes then: with whether the mutation was committed, or
 * cancelled with that cause.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred

class MutationLatch {
    @JvmField @Volatile var committed = false
    @JvmField val released = CompletableDeferred<Boolean>()

    fun commit() {
        committed = true
    }

    fun release(cause: CancellationException?) {
        if (cause != null) released.cancel(cause) else released.complete(committed)
    }
}
