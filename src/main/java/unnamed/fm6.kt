/*
 * Byte-source helpers of the copy: d reads what the source has into a buffer, up to its remaining
 * room, and returns the count (-1 when the source is exhausted). c cancels a channel its consumer
 * failed on, passing a cancellation on as it is and wrapping any other failure as the cause.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.io.readAtMostTo
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException

object fm6 {
    @JvmStatic
    fun d(source: a95, buffer: ByteBuffer): Int = source.readAtMostTo(buffer)

    @JvmStatic
    fun c(channel: ReceiveChannel<*>, cause: Throwable?) {
        channel.g(
            cause as? CancellationException
                ?: cause?.let { CancellationException("Channel was consumed, consumer had failed").apply { initCause(it) } }
        )
    }
}
