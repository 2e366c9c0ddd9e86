/*
 * A message queue that can be closed (DataStore's actor queue): a kotlinx Channel. complete closes
 * it with cause (cancel also drops what waits in it); pending takes the next message without
 * waiting, as a ChannelResult that Optionals.unwrap opens.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlin.coroutines.cancellation.CancellationException

class Flow2(channel: Channel<Any?>) : Channel<Any?> by channel {
    fun complete(cause: Throwable?, cancel: Boolean): Boolean {
        if (!cancel) return close(cause)
        val open = !isClosedForSend
        cancel(cause as? CancellationException ?: CancellationException("Channel was cancelled", cause))
        return open
    }

    fun pending(): Any = tryReceive()
}
