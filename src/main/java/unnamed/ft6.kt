/*
 * Writes TLS records to a byte channel: e writes one as the TLS record layer frames it, the content
 * type's code (one byte), the version's code and the body's length (two bytes each, big-endian),
 * then the body.
 */
package unnamed

import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.writeByte
import io.ktor.utils.io.writeFully
import io.ktor.utils.io.writeShort
import kotlinx.io.readByteArray

object ft6 {
    @JvmStatic
    suspend fun e(channel: ByteWriteChannel, record: hh5) {
        val body = record.packet.readByteArray()
        channel.writeByte(record.type.code.toByte())
        channel.writeShort(record.version.code.toShort())
        channel.writeShort(body.size.toShort())
        channel.writeFully(body)
    }
}
