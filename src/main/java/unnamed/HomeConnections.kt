/*
 * The Home page's MQTT connections, as the connection settings form saves them: the form's entry
 * is checked as MqttConnectCoroutine checks saved credentials, a BrokerClient connects to the
 * broker's WebSocket address, subscribes to the form's topics and keeps every message it receives
 * (retained device states first, later changes as they come) as the connection's entities. The
 * app's state follows: the connection in home.connections, one tile per entity, the entities in
 * home.snapshot.records and the outcome in homeStatus (a refusal with the broker's reason).
 * MQTT connections stay read only: nothing is published from here.
 */
package unnamed

import de.kempmobil.ktor.mqtt.InMemoryPacketStore
import de.kempmobil.ktor.mqtt.packet.Publish
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

class HomeConnections(private val service: AppService) {
    private val clients = ConcurrentHashMap<String, BrokerClient>()
    private val entities = ConcurrentHashMap<String, LinkedHashMap<String, HomeEntity>>()
    private val connections = LinkedHashMap<String, ResolvedItem>()

    /**
     * The broker account as the form gives it, in the saved form: JSON of HomeMqttCredentials, empty
     * user and password for anonymous access.
     */
    fun credentials(anonymous: Boolean, username: String, password: String): String =
        Json.encodeToString(HomeMqttCredentials.Companion.serializer(),
            if (anonymous) HomeMqttCredentials("", "") else HomeMqttCredentials(username, password))

    /**
     * Saves and connects an MQTT connection named title at address (host, port and path; the
     * protocol gives the scheme) reading topics (comma separated). The outcome is shown in
     * homeStatus; a refused or unreachable broker leaves the connection out.
     */
    fun saveMqtt(title: String, address: String, protocol: ProtocolType, trustUnencrypted: Boolean, topics: String, credentials: String): Job =
        service.scope.launch {
            update(busy = true, status = "Testing connection and reading selected topics\u2026")
            try {
                val (user, pass) = checkCredentials(credentials)
                val filters = topics.split(',').map { it.trim() }.filter { it.isNotEmpty() }
                require(title.isNotBlank() && title.length <= 100) { "Name the connection (up to 100 characters)." }
                require(filters.isNotEmpty()) { "Add at least one topic to read." }
                require(connections.size < 8) { "At most eight connections are supported." }
                val host = address.trim().substringAfter("://")
                require(host.isNotEmpty()) { "Add the broker's address." }
                val url = protocol.scheme + host
                val client = BrokerClient(
                    BrokerClientOptions(MqttConnection(url, trustUnencrypted), Dispatchers.IO, "", 7.seconds, 60u,
                        user.ifEmpty { null }, pass.ifEmpty { null }, null, null, null, true, InMemoryPacketStore(), {}),
                )
                try {
                    client.connect()
                    client.subscribe(filters)
                } catch (e: Exception) {
                    client.close()
                    throw e
                }
                val item = ResolvedItem(UUID.randomUUID().toString(), title.trim(), "MQTT \u00b7 $url", host)
                synchronized(connections) { connections[item.id] = item }
                clients[item.id] = client
                entities[item.id] = LinkedHashMap()
                update(busy = false, status = "Connected to ${item.title}.")
                // Every message from now on updates its entity; the collection ends with the client.
                service.scope.launch { client.published.collect { received(item, it) } }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                update(busy = false, status = e.message ?: e.javaClass.simpleName)
            }
        }

    /** The rules MqttConnectCoroutine applies to saved credentials; returns user and password. */
    private fun checkCredentials(raw: String): Pair<String, String> {
        require(raw.length <= 8192) { "Add MQTT credentials or choose anonymous access." }
        val credentials = try {
            Json.decodeFromString(HomeMqttCredentials.Companion.serializer(), raw)
        } catch (e: Exception) {
            throw IllegalArgumentException("Invalid saved MQTT credentials.")
        }
        val user = credentials.username
        val pass = credentials.password
        require(!(user.length > 1024 || pass.length > 4096 || user.any { it < ' ' } || pass.any { it == '\u0000' })) { "Invalid MQTT credentials." }
        require(!(pass.isNotEmpty() && user.isEmpty())) { "A password requires a username." }
        return user to pass
    }

    private fun received(item: ResolvedItem, message: Publish) {
        val topic = message.topic.name
        val now = System.currentTimeMillis()
        val entity = HomeEntity(0xFFFF, item.id, topic, topic.substringBeforeLast("/state").substringAfterLast('/').ifEmpty { topic }, "mqtt",
            message.payload.toByteArray().decodeToString(), true, emptyList<Any>(), now, now, emptyMap<Any, Any>(), "${item.id}:$topic",
            emptyList<Any>(), null, message.isRetainMessage, "mqtt", null)
        entities[item.id]?.let { synchronized(it) { it[topic] = entity } }
        update(busy = null, status = null)
    }

    /** Writes the connections, tiles and entities into the app's state. */
    private fun update(busy: Boolean?, status: String?) {
        val items = synchronized(connections) { connections.values.toList() }
        val all = items.flatMap { item -> entities[item.id]?.let { synchronized(it) { it.values.toList() } } ?: emptyList() }
        val tiles = all.mapIndexed { rank, entity -> Ranked(entity.id, rank) }
        val values = all.associate { it.identity to it.state }
        (service.state as MutableStateFlow<SignalState>).update { state ->
            val home = HomeState(items, tiles, state.home.grants, state.home.ledger,
                HomeSnapshot(all, System.currentTimeMillis(), values), state.home.captureTargets, state.home.archivedIntents,
                state.home.temperatureUnit)
            val changes = HashMap<String, Any>()
            changes["home"] = home
            changes["homeReady"] = items.isNotEmpty()
            if (busy != null) changes["homeBusy"] = busy
            if (status != null) changes["homeStatus"] = status
            ScreenActions.change(state, changes)
        }
    }

    /** Disconnects every connection (the app is closing). */
    fun close() {
        for (client in clients.values) client.close()
        clients.clear()
    }
}
