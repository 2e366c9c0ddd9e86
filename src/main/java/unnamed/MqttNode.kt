/*
 * One MQTT node as mqttConnect (MqttConnectCoroutine) and MqttNodeSync use it: where its saved
 * credentials are (the app's encrypted values, store, under config.key), its broker (transports: the WebSocket address and
 * whether a private ws:// address is trusted), the node's topics (items, under the topic prefix
 * base), and the client of its running session (sink, null between sessions). Each session's
 * connection lives as long as a lifecycle lifecycleFactory builds under the node's job; close ends
 * them all and refuses new sessions.
 */
package unnamed

import co.touchlab.kermit.Logger
import co.touchlab.kermit.MutableLoggerConfig
import de.kempmobil.ktor.mqtt.InMemoryPacketStore
import de.kempmobil.ktor.mqtt.PacketStore
import de.kempmobil.ktor.mqtt.SessionExpiryInterval
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MqttNode(
    val store: KeyValueStore,
    val config: Config,
    val transports: Transports,
    val items: List<String>,
    val base: String,
) {
    /** What the node is saved under: its credentials are the store's entry key. */
    class Config(val key: String)

    /** The broker's WebSocket address and the "Trust private unencrypted connection" setting. */
    class Transports(val url: String, val trustUnencrypted: Boolean)

    /** Builds one session's lifecycle, a child of the node's job. */
    class LifecycleFactory(private val parent: Job) {
        fun build(): Job = Job(parent)
    }

    private val job = Job()
    val lifecycleFactory = LifecycleFactory(job)
    val client = MutableStateFlow<BrokerClient?>(null)

    /** The running session's client. */
    var sink: BrokerClient?
        get() = client.value
        set(value) { client.value = value }

    @Volatile
    var closed = false
        private set

    fun close() {
        closed = true
        job.cancel()
    }
}

/** A saved value read off the caller's thread (mqttConnect reads the node's credentials so). */
suspend fun KeyValueStore.read(key: String): String? = withContext(Dispatchers.IO) { readValue(key) }

/** The connection of one session: closed when its lifecycle ends. */
fun SinkConnection(lifecycle: Job, transports: MqttNode.Transports): MqttConnection {
    val connection = MqttConnection(transports.url, transports.trustUnencrypted)
    lifecycle.invokeOnCompletion { connection.close() }
    return connection
}

/** The CONNECT property asking the broker to keep the session seconds after the connection ends. */
fun SessionExpiryProperty(seconds: Int): SessionExpiryInterval = SessionExpiryInterval(seconds.toUInt())

object ClientDefaults {
    /** A client's own store of the QoS 1 and 2 messages not yet acknowledged. */
    val standard: PacketStore get() = InMemoryPacketStore()
}

/** The logging configuration a client builder's logging block changes: kermit's shared one. */
object CustomizerDefaults {
    val shared: Lazy<MutableLoggerConfig> = lazy { Logger.config as MutableLoggerConfig }
}

/** Rejects a saved entry that can't be read: logged and reported to output, the caller returns. */
object GuardHelper {
    fun rejectStored(output: SessionOutput, message: String) {
        Logger.e("MqttNode") { message }
        output.onRejected(message)
    }
}

/**
 * One session of a connected node: connects, subscribes to the node's topics when subscribe is
 * set (a sender only connects), and hands every message delivered to output until the connection
 * closes.
 */
suspend fun MqttNode.runSession(subscribe: Boolean, output: SessionOutput, client: BrokerClient, connection: MqttConnection) {
    client.connect()
    coroutineScope {
        val reader = launch { ProviderCollector(client, UpdateTarget { it, _ -> output.onMessage(it.topic.name, it.payload.toByteArray().decodeToString()) }, 0)(this) }
        if (subscribe && items.isNotEmpty()) client.subscribe(items.map { if (base.isEmpty()) it else "$base/$it" })
        connection.connected.first { !it }
        reader.cancel()
    }
}
