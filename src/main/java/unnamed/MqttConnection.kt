/*
 * The broker connection of a home MQTT client: MQTT 5 over a WebSocket (subprotocol "mqtt"), the
 * only transport the connection settings offer ("Use a wss:// WebSocket listener. Raw mqtt://
 * ports are unsupported"; ws:// only on a trusted private address). It is the served MQTT
 * library's engine (de.kempmobil.ktor.mqtt.MqttEngine): packets go out encoded by the library's
 * writer, one binary frame each; incoming binary frames are split into whole packets by
 * MqttPacketDecoder and read by the library's reader (MultiStepContinuation kind 13). Every packet read, or the failure that ended
 * reading, is sent on packets; connected follows the socket.
 */
package unnamed

import de.kempmobil.ktor.mqtt.ConnectionException
import de.kempmobil.ktor.mqtt.MqttEngine
import de.kempmobil.ktor.mqtt.packet.Packet
import de.kempmobil.ktor.mqtt.packet.write
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.client.plugins.websocket.webSocketSession
import io.ktor.client.request.header
import io.ktor.websocket.Frame
import io.ktor.websocket.close
import java.net.InetAddress
import java.net.URI
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.io.Buffer
import kotlinx.io.readByteArray

class MqttConnection(
    /** The broker's WebSocket address, for example wss://broker.example:8884/mqtt. */
    val url: String,
    /** The "Trust private unencrypted connection" setting: allows ws:// to a private address. */
    val trustUnencrypted: Boolean,
) : MqttEngine {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val http = HttpClient(CIO) { install(WebSockets) }
    private var session: DefaultClientWebSocketSession? = null
    private var reader: Job? = null

    /** Whether the socket is open. */
    override val connected = StateSource.of(false)

    /** Every packet read, or the failure that ended reading, in arrival order. */
    val packets = MutableSharedFlow<Result<Packet>>(extraBufferCapacity = 64)

    /** The packets read, for the client's dispatch (the library's name is packetResults). */
    val incoming: SharedFlow<Result<Packet>> = packets
    override val packetResults: SharedFlow<Result<Packet>> = packets

    override suspend fun start(): Result<Unit> = try {
        checkAddress(url, trustUnencrypted)
        val socket = http.webSocketSession(url) { header("Sec-WebSocket-Protocol", "mqtt") }
        session = socket
        connected.value = true
        reader = scope.launch { readFrames(socket) }
        Result.success(Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(if (e is IllegalArgumentException) e else ConnectionException("Could not reach the broker at $url: ${e.message}", e))
    }

    /**
     * Reads the socket's frames into packets until it closes (MultiStepContinuation kind 13): then
     * the connection is disconnected and the session cancelled.
     */
    private suspend fun readFrames(socket: DefaultClientWebSocketSession) {
        MultiStepContinuation(socket, this, 13).invoke(null)
    }

    override suspend fun send(packet: Packet): Result<Unit> {
        val socket = session
        if (socket == null || !connected.value) return Result.failure(ConnectionException("MQTT connection is closed.", null))
        return try {
            val buffer = Buffer()
            buffer.write(packet)
            socket.send(Frame.Binary(true, buffer.readByteArray()))
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(ConnectionException("Sending to the broker failed: ${e.message}", e))
        }
    }

    override suspend fun disconnect() {
        val socket = session ?: return
        session = null
        try {
            socket.close()
        } catch (e: Exception) {
        }
        reader?.join()
        connected.value = false
    }

    override fun close() {
        connected.value = false
        scope.cancel()
        http.close()
    }

    companion object {
        /**
         * wss:// always; ws:// only with the trust setting and only to a loopback, link-local or
         * site-local address; anything else (mqtt://, tcp://, http://) is refused.
         */
        fun checkAddress(url: String, trustUnencrypted: Boolean) {
            val uri = try { URI(url) } catch (e: Exception) { throw IllegalArgumentException("Invalid broker address.") }
            val host = uri.host ?: throw IllegalArgumentException("Invalid broker address.")
            when (uri.scheme?.lowercase()) {
                "wss" -> return
                "ws" -> {
                    if (!trustUnencrypted) throw IllegalArgumentException("ws:// needs the trusted private connection setting; use wss://.")
                    val address = InetAddress.getByName(host)
                    if (!(address.isLoopbackAddress || address.isSiteLocalAddress || address.isLinkLocalAddress)) {
                        throw IllegalArgumentException("ws:// is allowed only on a private address; use wss://.")
                    }
                }
                else -> throw IllegalArgumentException("Use a wss:// WebSocket listener. Raw mqtt:// ports are unsupported.")
            }
        }
    }
}
