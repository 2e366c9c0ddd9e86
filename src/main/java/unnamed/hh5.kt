/*
 * One TLS record as it goes out: its content type, the protocol version it is sent under and its
 * body (the packet, read once when the record is written).
 */
package unnamed

import io.ktor.network.tls.TLSRecordType
import io.ktor.network.tls.TLSVersion
import kotlinx.io.Source

class hh5(val type: TLSRecordType, val version: TLSVersion, val packet: Source)
