/*
 * Byte-source helpers of the copy: d reads what the source has into a buffer, up to its remaining
 * room, and returns the count (-1 when the source is exhausted).
 */
package unnamed

import kotlinx.io.readAtMostTo
import java.nio.ByteBuffer

object fm6 {
    @JvmStatic
    fun d(source: a95, buffer: ByteBuffer): Int = source.readAtMostTo(buffer)
}
