/*
 * The home client's packet path both ways, for every MQTT 5 packet type: each packet is written as
 * MqttConnection.send writes it, the bytes of all of them arrive in uneven WebSocket frames, and
 * MqttPacketDecoder gives back whole packets that read back equal to those written. The decoder
 * refuses a length field over four bytes and a frame over the limit.
 */
package unnamed

import de.kempmobil.ktor.mqtt.AuthenticationMethod
import de.kempmobil.ktor.mqtt.BadUserNameOrPassword
import de.kempmobil.ktor.mqtt.ContinueAuthentication
import de.kempmobil.ktor.mqtt.GrantedQoS1
import de.kempmobil.ktor.mqtt.NoSubscriptionExisted
import de.kempmobil.ktor.mqtt.NormalDisconnection
import de.kempmobil.ktor.mqtt.QoS
import de.kempmobil.ktor.mqtt.SubscriptionOptions
import de.kempmobil.ktor.mqtt.Success
import de.kempmobil.ktor.mqtt.Topic
import de.kempmobil.ktor.mqtt.TopicFilter
import de.kempmobil.ktor.mqtt.UserProperties
import de.kempmobil.ktor.mqtt.packet.Auth
import de.kempmobil.ktor.mqtt.packet.Connack
import de.kempmobil.ktor.mqtt.packet.Connect
import de.kempmobil.ktor.mqtt.packet.Disconnect
import de.kempmobil.ktor.mqtt.packet.Pingreq
import de.kempmobil.ktor.mqtt.packet.Pingresp
import de.kempmobil.ktor.mqtt.packet.Puback
import de.kempmobil.ktor.mqtt.packet.Pubcomp
import de.kempmobil.ktor.mqtt.packet.Publish
import de.kempmobil.ktor.mqtt.packet.Pubrec
import de.kempmobil.ktor.mqtt.packet.Pubrel
import de.kempmobil.ktor.mqtt.packet.Suback
import de.kempmobil.ktor.mqtt.packet.Subscribe
import de.kempmobil.ktor.mqtt.packet.Unsuback
import de.kempmobil.ktor.mqtt.packet.Unsubscribe
import de.kempmobil.ktor.mqtt.packet.readPacket
import de.kempmobil.ktor.mqtt.packet.write
import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.runBlocking
import kotlinx.io.Buffer
import kotlinx.io.bytestring.encodeToByteString
import kotlinx.io.readByteArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class MqttPacketsTest {
    @Test
    fun everyPacketTypeIsWrittenSplitAndReadBack(): Unit = runBlocking {
        val packets = listOf(
            Connect(isCleanStart = true, willMessage = null, willOqS = QoS.AT_MOST_ONCE, retainWillMessage = false,
                keepAliveSeconds = 60u, clientId = "phone", userName = "home", password = "home-secret"),
            Connack(false, BadUserNameOrPassword),
            Publish(isDupMessage = false, qoS = QoS.AT_LEAST_ONCE, isRetainMessage = true, packetIdentifier = 3u,
                topic = Topic("home/living/lamp/state"), payload = "ON".encodeToByteString()),
            Puback(3u, Success), Pubrec(4u, Success), Pubrel(4u, Success), Pubcomp(4u, Success),
            Subscribe(packetIdentifier = 5u, filters = listOf(TopicFilter(Topic("home/+/+/state"), SubscriptionOptions(QoS.AT_LEAST_ONCE))),
                subscriptionIdentifier = null, userProperties = UserProperties.EMPTY),
            Suback(5u, listOf(GrantedQoS1)),
            Unsubscribe(6u, listOf(Topic("home/+/+/state"))), Unsuback(6u, listOf(NoSubscriptionExisted)),
            Pingreq, Pingresp, Disconnect(NormalDisconnection), Auth(ContinueAuthentication, authenticationMethod = AuthenticationMethod("SCRAM-SHA-1")),
        )
        val bytes = packets.fold(ByteArray(0)) { all, packet -> all + Buffer().also { it.write(packet) }.readByteArray() }
        val decoder = MqttPacketDecoder()
        val read = bytes.toList().chunked(7).flatMap { frame -> decoder.decodePackets(frame.toByteArray()) }
            .map { ByteReadChannel(it as ByteArray).readPacket() }
        assertEquals(packets.map { it.type }, read.map { it.type })
        assertEquals(packets, read)

        assertThrows(IllegalArgumentException::class.java) { MqttPacketDecoder().decodePackets(byteArrayOf(0x30, -1, -1, -1, -1, 1)) }
        assertThrows(IllegalArgumentException::class.java) { MqttPacketDecoder().decodePackets(ByteArray(65537)) }
    }
}
