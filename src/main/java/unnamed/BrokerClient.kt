/*
 * The home connection's MQTT 5 client (the app's copy of the MQTT library's client, called
 * MqttSession by the keep-alive job): it runs over an MqttConnection, writes and reads the served
 * library's packets, and keeps status: Disconnected until the broker accepts CONNECT, then
 * ConnectedStatus with this connection's token. collectIncoming (DelayedDisconnectCoroutine) routes
 * every packet read to handle: PUBLISH goes to published and is acknowledged as its QoS asks,
 * DISCONNECT or a read failure ends the status, everything else wakes awaitPacket's waiters.
 */
package unnamed

import de.kempmobil.ktor.mqtt.ConnectionException
import de.kempmobil.ktor.mqtt.MaximumPacketSize
import de.kempmobil.ktor.mqtt.PacketStore
import de.kempmobil.ktor.mqtt.QoS
import de.kempmobil.ktor.mqtt.ReasonCode
import de.kempmobil.ktor.mqtt.ReceiveMaximum
import de.kempmobil.ktor.mqtt.SessionExpiryInterval
import de.kempmobil.ktor.mqtt.SubscriptionOptions
import de.kempmobil.ktor.mqtt.Topic
import de.kempmobil.ktor.mqtt.TopicFilter
import de.kempmobil.ktor.mqtt.UserProperties
import de.kempmobil.ktor.mqtt.NormalDisconnection
import de.kempmobil.ktor.mqtt.Success
import de.kempmobil.ktor.mqtt.packet.Connack
import de.kempmobil.ktor.mqtt.packet.Connect
import de.kempmobil.ktor.mqtt.packet.Disconnect
import de.kempmobil.ktor.mqtt.packet.Packet
import de.kempmobil.ktor.mqtt.packet.PacketIdentifierPacket
import de.kempmobil.ktor.mqtt.packet.Puback
import de.kempmobil.ktor.mqtt.packet.Pubcomp
import de.kempmobil.ktor.mqtt.packet.Publish
import de.kempmobil.ktor.mqtt.packet.Pubrec
import de.kempmobil.ktor.mqtt.packet.Pubrel
import de.kempmobil.ktor.mqtt.packet.Suback
import de.kempmobil.ktor.mqtt.packet.Subscribe
import kotlin.coroutines.Continuation
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import kotlinx.io.bytestring.ByteString
import kotlinx.io.bytestring.encodeToByteString

/** What a BrokerClient is made from: the connection, the CONNECT fields and the limits. */
class BrokerClientOptions(
    val connection: MqttConnection,
    val dispatcher: CoroutineDispatcher,
    val clientId: String,
    /** How long a request waits for the broker's answer (CONNACK, SUBACK, PUBACK, PINGRESP). */
    val timeout: Duration,
    val keepAlive: UShort,
    val username: String?,
    val password: String?,
    val sessionExpiry: SessionExpiryInterval?,
    val receiveMaximum: ReceiveMaximum?,
    val maximumPacketSize: MaximumPacketSize?,
    val cleanStart: Boolean,
    /** Holds QoS 1 and 2 messages sent until the broker has acknowledged them. */
    val packetStore: PacketStore,
    val logger: (String) -> Unit,
)

/** Identifies one CONNECT of a client: the status is connected "with" this token. */
class ConnectionToken

/** The status of a client the broker accepted, for the connect that token names. */
data class ConnectedStatus(val token: ConnectionToken)

typealias MqttSession = BrokerClient

class BrokerClient(val options: BrokerClientOptions) : AutoCloseable, FlowSource {
    val connection: MqttConnection get() = options.connection

    /** The connection under the name collectIncoming reads it by. */
    val protocol: MqttConnection get() = options.connection

    private val scope = CoroutineScope(SupervisorJob() + options.dispatcher)
    private val received = MutableSharedFlow<Packet>(extraBufferCapacity = 64)
    private val messages = MutableSharedFlow<Publish>(replay = 64, extraBufferCapacity = 64)
    private val ids = Mutex()
    private var lastId = 0

    /** Disconnected (this object's DISCONNECTED) or ConnectedStatus(token). */
    val status = StateSource.of<Any>(DISCONNECTED)

    /** The reason the broker or the connection gave when the status last left connected. */
    var lastFailure: String? = null
        private set

    /** Messages the broker delivered on the subscriptions, oldest first (the last 64 replayed). */
    val published: SharedFlow<Publish> = messages

    /** The messages delivered, as ProviderCollector collects them. */
    override fun flow(): SharedFlow<Publish> = published

    /**
     * Opens the connection, starts reading, sends CONNECT and waits for CONNACK. A refusal throws
     * ConnectionException with the broker's reason (for example "Bad user name or password").
     */
    suspend fun connect(): Connack {
        connection.start().getOrThrow()
        scope.launch(start = CoroutineStart.UNDISPATCHED) { collectIncoming() }
        val connect = Connect(
            isCleanStart = options.cleanStart,
            willMessage = null,
            willOqS = QoS.AT_MOST_ONCE,
            retainWillMessage = false,
            keepAliveSeconds = options.keepAlive,
            clientId = options.clientId,
            userName = options.username,
            password = options.password,
            sessionExpiryInterval = options.sessionExpiry,
            receiveMaximum = options.receiveMaximum,
            maximumPacketSize = options.maximumPacketSize,
        )
        val connack = awaitPacket(PacketType.CONNACK) { send(connect) }.getOrThrow() as Connack
        if (connack.reason != Success) {
            lastFailure = connack.reasonString?.value ?: connack.reason.name
            connection.disconnect()
            throw ConnectionException("The broker refused the connection: ${connack.reason.name}.", null)
        }
        val token = ConnectionToken()
        status.value = ConnectedStatus(token)
        // The keep-alive (TaskSuspendLambda kind 6), as the MQTT library starts it on CONNACK: a
        // ping every keepAlive seconds while connected with this token.
        if (options.keepAlive.toInt() > 0) {
            CoroutineCalls.start(scope, null, null, TaskSuspendLambda(this, token, options.keepAlive.toLong() * 1000L, null, 6), 3)
        }
        options.logger("connected to ${connection.url}")
        return connack
    }

    /** Routes one packet read (or the failure that ended reading). */
    suspend fun handle(result: Result<Packet>) {
        val packet = result.getOrElse {
            lastFailure = it.message
            status.value = DISCONNECTED
            return
        }
        when (packet) {
            is Publish -> {
                messages.emit(packet)
                val id = packet.packetIdentifier
                when (packet.qoS) {
                    QoS.AT_LEAST_ONCE -> send(Puback(id!!, Success))
                    QoS.EXACTLY_ONE -> send(Pubrec(id!!, Success))
                    else -> {}
                }
            }
            is Pubrel -> send(Pubcomp(packet.packetIdentifier, Success))
            is Disconnect -> {
                lastFailure = packet.reasonString?.value ?: packet.reason.name
                status.value = DISCONNECTED
            }
            else -> received.emit(packet)
        }
    }

    /**
     * Runs block (which sends a request) and waits, up to the options' timeout, for the first
     * packet of type that answers it; the waiter listens before block runs, so no answer is missed.
     */
    suspend fun awaitPacket(type: PacketType, matches: (Packet) -> Boolean = { true }, block: suspend () -> Unit): Result<Packet> =
        runCatching {
            withTimeout(options.timeout) {
                coroutineScope {
                    val answer = async(start = CoroutineStart.UNDISPATCHED) {
                        received.first { it.type.name == type.name && matches(it) }
                    }
                    block()
                    answer.await()
                }
            }
        }

    /** awaitPacket as the keep-alive job calls it: block is its suspend function, continuation its frame. */
    fun awaitPacket(type: PacketType, block: Any, continuation: Continuation<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        val send = block as suspend () -> Unit
        val call: suspend () -> Any? = { awaitPacket(type) { send() } }
        @Suppress("UNCHECKED_CAST")
        return (call as (Continuation<Any?>) -> Any?).invoke(continuation)
    }

    suspend fun send(packet: Packet) {
        connection.send(packet).getOrThrow()
    }

    /** Subscribes to the topic filters (QoS 1); the SUBACK's reason codes say what was granted. */
    suspend fun subscribe(filters: List<String>): Suback {
        val id = nextId()
        val subscribe = Subscribe(
            packetIdentifier = id,
            filters = filters.map { TopicFilter(Topic(it), SubscriptionOptions(QoS.AT_LEAST_ONCE)) },
            subscriptionIdentifier = null,
            userProperties = UserProperties.EMPTY,
        )
        return awaitPacket(PacketType.SUBACK, { (it as PacketIdentifierPacket).packetIdentifier == id }) { send(subscribe) }.getOrThrow() as Suback
    }

    /**
     * Publishes payload on topic. QoS 0 is done once written; QoS 1 waits for the broker's PUBACK
     * and is kept in the packet store until then; its reason code is returned.
     */
    suspend fun publish(topic: String, payload: String, qos: QoS, retain: Boolean): ReasonCode {
        val id = if (qos == QoS.AT_MOST_ONCE) null else nextId()
        val publish = Publish(
            isDupMessage = false,
            qoS = qos,
            isRetainMessage = retain,
            packetIdentifier = id,
            topic = Topic(topic),
            payload = payload.encodeToByteString(),
        )
        if (id == null) {
            send(publish)
            return Success
        }
        options.packetStore.store(publish)
        val ack = awaitPacket(if (qos == QoS.AT_LEAST_ONCE) PacketType.PUBACK else PacketType.PUBREC,
            { (it as PacketIdentifierPacket).packetIdentifier == id }) { send(publish) }.getOrThrow()
        if (qos == QoS.AT_LEAST_ONCE) {
            options.packetStore.acknowledge(publish)
            return (ack as Puback).reason
        }
        val pubrel = options.packetStore.replace(publish, Success, null)
        awaitPacket(PacketType.PUBCOMP, { (it as PacketIdentifierPacket).packetIdentifier == id }) { send(pubrel) }.getOrThrow()
        options.packetStore.acknowledge(pubrel)
        return (ack as Pubrec).reason
    }

    private suspend fun nextId(): UShort = ids.withLock {
        lastId = if (lastId >= 0xFFFF) 1 else lastId + 1
        lastId.toUShort()
    }

    /** Sends DISCONNECT with reason (when connected) and closes the socket. */
    suspend fun disconnect(reason: ReasonCode = NormalDisconnection) {
        if (status.value is ConnectedStatus) {
            connection.send(Disconnect(reason))
        }
        status.value = DISCONNECTED
        connection.disconnect()
    }

    override fun close() {
        scope.cancel()
        connection.close()
    }

    companion object {
        /** The status of a client that is not connected. */
        val DISCONNECTED: Any = "disconnected"

        /** disconnect as the keep-alive job calls it, with its continuation; the other arguments default. */
        fun disconnect(session: BrokerClient, reason: ReasonCode, continuation: Continuation<Any?>, defaults: Int): Any? {
            val call: suspend () -> Any? = { session.disconnect(reason) }
            @Suppress("UNCHECKED_CAST")
            return (call as (Continuation<Any?>) -> Any?).invoke(continuation)
        }
    }
}
