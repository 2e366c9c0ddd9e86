/*
 * Reads an NIO channel (a socket's input) into a channel of byte arrays: buffers come from pool,
 * and pump fills the given buffer from input again and again, sending a copy of what each read
 * gave, until input reaches its end; channel is then closed. pump takes the caller's continuation
 * (COROUTINE_SUSPENDED while the channel has no room).
 */
package unnamed

import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ChannelReader(private val input: ReadableByteChannel, private val channel: sv, val pool: pd3) {

    fun pump(buffer: ByteBuffer, continuation: Continuation<Any?>): Any? {
        val copy: suspend () -> Unit = {
            while (true) {
                buffer.clear()
                val count = input.read(buffer)
                if (count < 0) break
                buffer.flip()
                val bytes = ByteArray(buffer.remaining())
                buffer.get(bytes)
                if (bytes.isNotEmpty()) channel.send(bytes)
            }
            channel.close()
        }
        return copy.startCoroutineUninterceptedOrReturn(continuation)
    }
}
