/*
 * The copy's receive channel that its consumer can cancel: the real kotlinx ReceiveChannel, whose g
 * cancels it with the cause (null: a plain cancellation), dropping what is still buffered.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ReceiveChannel

typealias h14 = ReceiveChannel<Any?>

fun ReceiveChannel<*>.g(cause: CancellationException?) {
    cancel(cause)
}
