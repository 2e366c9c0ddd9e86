/*
 * Writes what arrives on a channel of byte arrays to an NIO channel (a socket's output): pump
 * copies each array through the given buffer into output until the channel is closed, with the
 * caller's continuation (COROUTINE_SUSPENDED while it waits for data). It throws qg1 when output
 * takes no bytes of a full buffer, and my3 when an element of channel is not a byte array. k
 * closes the channel for its senders, with the cause that ended the writing (null: a normal end).
 */
package unnamed

import java.nio.ByteBuffer
import java.nio.channels.WritableByteChannel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.SendChannel

class ChannelWriter(val channel: sv, private val output: WritableByteChannel) {

    fun pump(buffer: ByteBuffer, continuation: Continuation<Any?>): Any? {
        val copy: suspend () -> Unit = {
            for (element in channel) {
                val bytes = element as? ByteArray ?: throw my3(element)
                var offset = 0
                while (offset < bytes.size) {
                    buffer.clear()
                    val length = minOf(buffer.remaining(), bytes.size - offset)
                    buffer.put(bytes, offset, length)
                    buffer.flip()
                    while (buffer.hasRemaining()) {
                        if (output.write(buffer) == 0) throw qg1(buffer.remaining())
                    }
                    offset += length
                }
            }
        }
        return copy.startCoroutineUninterceptedOrReturn(continuation)
    }
}

fun SendChannel<*>.k(cause: Throwable?) {
    close(cause)
}
