/*
 * The copy's receive channel that its consumer can cancel: g cancels it with the cause (null: a
 * plain cancellation), dropping what is still buffered.
 */
package unnamed

import java.util.concurrent.CancellationException

interface h14 : b30 {
    fun g(cause: CancellationException?)
}
