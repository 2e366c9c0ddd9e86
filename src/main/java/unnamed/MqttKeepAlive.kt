/*
 * What the MQTT keep-alive job (TaskSuspendLambda's keep-alive kind) names beside the client:
 * PingBlock sends one PINGREQ on the session, as the block awaitPacket runs before waiting for the
 * PINGRESP; DisconnectReason is the served library's reason code and DisconnectReasons.keepAliveFailure
 * the one sent when a ping goes unanswered (MQTT 5's 0x8D Keep alive timeout).
 */
package unnamed

import de.kempmobil.ktor.mqtt.KeepAliveTimeout
import de.kempmobil.ktor.mqtt.ReasonCode
import de.kempmobil.ktor.mqtt.packet.Pingreq

typealias DisconnectReason = ReasonCode

object DisconnectReasons {
    val keepAliveFailure: DisconnectReason = KeepAliveTimeout
}

/** The ping block of kind 7 (the job's only kind of it); the middle argument is its unused frame. */
class PingBlock(val session: BrokerClient, unused: Any?, val kind: Int) : suspend () -> Unit {
    override suspend fun invoke() {
        session.send(Pingreq)
    }
}
