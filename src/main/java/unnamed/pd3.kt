/*
 * A pool of direct byte buffers of one size: s lends a cleared buffer (a kept one when there is one,
 * else a new one), I takes it back, keeping at most capacity of them for later loans.
 */
package unnamed

import java.nio.ByteBuffer

class pd3(private val capacity: Int, private val bufferSize: Int) {
    private val kept = ArrayDeque<ByteBuffer>()

    fun s(): Any {
        val buffer = synchronized(kept) { kept.removeLastOrNull() } ?: ByteBuffer.allocateDirect(bufferSize)
        buffer.clear()
        return buffer
    }

    fun I(item: Any?) {
        val buffer = item as ByteBuffer
        synchronized(kept) {
            if (kept.size < capacity) kept.addLast(buffer)
        }
    }
}
