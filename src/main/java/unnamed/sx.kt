/*
 * One write of binary data into a ktor channel: d writes the bytes of source into target in
 * pieces of at most chunkSize bytes, in context, flushing after every piece when flush is true
 * (the reader then sees each piece as soon as it is written). d takes the caller's continuation
 * and returns COROUTINE_SUSPENDED while the channel has no room.
 */
package unnamed

import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.writeFully
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext

class sx(
    private val context: qj0,
    private val source: yy,
    private val target: ByteWriteChannel,
    private val chunkSize: Long,
) {
    fun d(flush: Boolean, continuation: Continuation<Any?>): Any? {
        val write: suspend () -> Unit = {
            withContext(context) {
                val bytes = source.k
                var offset = 0
                while (offset < bytes.size) {
                    val length = minOf(chunkSize, (bytes.size - offset).toLong()).toInt()
                    target.writeFully(bytes, offset, offset + length)
                    if (flush) target.flush()
                    offset += length
                }
            }
        }
        return write.startCoroutineUninterceptedOrReturn(continuation)
    }
}
