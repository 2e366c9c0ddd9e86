/*
 * The home client's packet path both ways, for every MQTT 5 packet type: each packet is written as
 * MqttConnection.send writes it, the bytes of all of them arrive in uneven WebSocket frames, and
 * MqttPacketDecoder gives back whole packets that read back equal to those written. The decoder
 * refuses a length field over four bytes and a frame over the limit. The app's own packet writer
 * and reader agree with ktor-mqtt's both ways.
 */
package unnamed

import de.kempmobil.ktor.mqtt.AuthenticationMethod
import de.kempmobil.ktor.mqtt.ContentType
import de.kempmobil.ktor.mqtt.MessageExpiryInterval
import de.kempmobil.ktor.mqtt.ReasonString
import de.kempmobil.ktor.mqtt.ReceiveMaximum
import de.kempmobil.ktor.mqtt.ServerReference
import de.kempmobil.ktor.mqtt.ServerShuttingDown
import de.kempmobil.ktor.mqtt.SessionExpiryInterval
import de.kempmobil.ktor.mqtt.StringPair
import de.kempmobil.ktor.mqtt.SubscriptionIdentifier
import de.kempmobil.ktor.mqtt.WillDelayInterval
import de.kempmobil.ktor.mqtt.WillMessage
import de.kempmobil.ktor.mqtt.WillProperties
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
    /**
     * One packet of each of the fifteen MQTT 5 types, with identifiers paired as real flows pair
     * them: the QoS 1 Publish and its Puback share 3, the QoS 2 trio shares 4, and
     * Subscribe/Suback and Unsubscribe/Unsuback share 5 and 6.
     */
    private val packets = listOf(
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

    @Test
    fun everyPacketTypeIsWrittenSplitAndReadBack(): Unit = runBlocking {
        // Each packet is written by ktor-mqtt into a fresh Buffer and drained, so the array is the
        // concatenated stream of all fifteen, in list order.
        val bytes = packets.fold(ByteArray(0)) { all, packet -> all + Buffer().also { it.write(packet) }.readByteArray() }
        // One decoder sees every frame, so a packet cut at a frame boundary has to be completed
        // from bytes the next call brings.
        val decoder = MqttPacketDecoder()
        // Seven-byte frames split most packets: a ten-byte packet starting at offset 5 spans three
        // frames, and the last frame may be shorter than seven.
        val read = bytes.toList().chunked(7).flatMap { frame -> decoder.decodePackets(frame.toByteArray()) }
            .map { ByteReadChannel(it as ByteArray).readPacket() }
        // Comparing types first gives a short, readable failure when a packet is lost, duplicated
        // or reordered.
        assertEquals(packets.map { it.type }, read.map { it.type })
        // Then every field and payload must match, not just the type.
        assertEquals(packets, read)

        // 0x30 is a PUBLISH header; each 0xFF length byte has its continuation bit set, so after
        // four such bytes a fifth would be needed, which the remaining-length encoding does not
        // allow.
        assertThrows(IllegalArgumentException::class.java) { MqttPacketDecoder().decodePackets(byteArrayOf(0x30, -1, -1, -1, -1, 1)) }
        // A fresh decoder for each rejected input keeps state left by the earlier failure from
        // affecting this one.
        assertThrows(IllegalArgumentException::class.java) { MqttPacketDecoder().decodePackets(ByteArray(65537)) }
    }

    /**
     * The app's own MQTT 5 writer and reader (PresenceScreenHelpers.kt) both ways for every packet
     * type, also with properties, a will and user properties: what writePacket writes reads back
     * equal through readPacket and through ktor-mqtt, and readPacket reads what ktor-mqtt writes.
     */
    @Test
    fun theAppsOwnWriterAndReaderAgreeWithTheLibrary(): Unit = runBlocking {
        // One user property reused by the will, Connect, Publish, Puback and Disconnect below.
        val user = UserProperties(listOf(StringPair("room", "hall")))
        // Optional fields the basic list leaves out: a will with its own properties, a password
        // without a user name, a QoS 0 Publish without identifier, and subscription identifier
        // 300, which as a variable byte integer needs two bytes since it exceeds 127.
        val more = listOf(
            Connect(false, WillMessage(Topic("home/phone/status"), "gone".encodeToByteString(), WillProperties(WillDelayInterval(5u), null,
                MessageExpiryInterval(9u), ContentType("text"), null, null, user)), QoS.AT_LEAST_ONCE, true, 30u, "c2", null, "pw",
                SessionExpiryInterval(100u), ReceiveMaximum(10u), null, null, null, null, user, null, null),
            Publish(isDupMessage = true, qoS = QoS.AT_MOST_ONCE, isRetainMessage = false, packetIdentifier = null, topic = Topic("t"),
                contentType = ContentType("json"), subscriptionIdentifier = SubscriptionIdentifier(300), userProperties = user, payload = "{}".encodeToByteString()),
            Pubrec(4u, Success, ReasonString("r")), Puback(7u, Success, null, user),
            Disconnect(ServerShuttingDown, SessionExpiryInterval(1u), ReasonString("bye"), user, ServerReference("other")),
        )
        // Fifteen basic packets plus five richer ones, twenty round trips in all.
        for (packet in packets + more) {
            val written = OutBuffer().also { writePacket(it, packet) }.toByteArray()
            val theirs = Buffer().also { it.write(packet) }.readByteArray()
            // Qualified so the app's readPacket is called rather than ktor-mqtt's extension of the
            // same name imported above.
            assertEquals(packet, unnamed.readPacket(ByteReadChannel(written)))
            // The library must read the app's bytes as the same packet.
            assertEquals(packet, ByteReadChannel(written).readPacket())
            // The app must read the library's bytes as well, so each writer is checked against
            // both readers.
            assertEquals(packet, unnamed.readPacket(ByteReadChannel(theirs)))
        }
    }
}
