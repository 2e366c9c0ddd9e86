/*
 * The Home page's MQTT connections, as the connection settings form saves them: the form's
 * credentials are saved under the connection's key and its MqttNode's session (mqttConnect) checks
 * them, connects a BrokerClient to the broker's WebSocket address and subscribes to the form's
 * topics; MqttNodeSync relays every message (retained device states first, later changes as they
 * come), kept as the connection's entities. The
 * app's state follows: the connection in home.connections, one tile per entity, the entities in
 * home.snapshot.records and the outcome in homeStatus (a refusal with the broker's reason).
 * MQTT connections stay read only, as the form says: nothing is published from here.
 * A Home Assistant or openHAB connection is checked, versioned and saved by the home controller
 * (ConnectSuspendLambda), whose store reads the server's states (items) with the form's token; the
 * form's entity IDs (item names) choose the ones listed; http:// only with "Trust local HTTP" on a
 * private address. A Home Assistant connection then follows its entities' state changes over the
 * server's WebSocket API (MultiStepContinuation kind 11), an openHAB one its items' over the event
 * stream (SignalCoroutineBody kind 15), until it closes; a command is confirmed by the rule poll
 * (WeatherFetchCoroutine kind 1) on the connection's device; a socket that ends or a stream that fails
 * is reported in homeStatus (a stream the server closes cleanly ends without a word).
 */
package unnamed

import java.net.InetAddress
import java.net.URI
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class HomeConnections(private val service: AppService) {
    /** Each MQTT connection's node: its session runs while the saving job does. */
    private val nodes = ConcurrentHashMap<String, MqttNode>()
    private val entities = ConcurrentHashMap<String, LinkedHashMap<String, HomeEntity>>()
    private val connections = LinkedHashMap<String, ResolvedItem>()
    /** Each Home Assistant or openHAB connection's system, base address and token. */
    private val controllers = ConcurrentHashMap<String, Triple<HomeEnvironment, String, String>>()
    /** Each Home Assistant or openHAB connection's live updates. */
    private val live = ConcurrentHashMap<String, Job>()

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
            val id = UUID.randomUUID().toString()
            val key = "home.mqtt.$id"
            try {
                val filters = topics.split(',').map { it.trim() }.filter { it.isNotEmpty() }
                require(title.isNotBlank() && title.length <= 100) { "Name the connection (up to 100 characters)." }
                require(filters.isNotEmpty()) { "Add at least one topic to read." }
                require(connections.size < 8) { "At most eight connections are supported." }
                val host = address.trim().substringAfter("://")
                require(host.isNotEmpty()) { "Add the broker's address." }
                val url = protocol.scheme + host
                // The credentials are saved (encrypted) under the connection's key, where mqttConnect
                // reads and checks them; MqttNodeSync relays the node's session once it has connected.
                withContext(Dispatchers.IO) { service.repository().putValue(key, credentials) }
                val node = MqttNode(service.repository(), MqttNode.Config(key), MqttNode.Transports(url, trustUnencrypted), filters, "")
                val item = ResolvedItem(id, title.trim(), "MQTT \u00b7 $url", host)
                nodes[id] = node
                val listener = Listener()
                ErrorLog.lastRejected = null
                coroutineScope {
                    val messages = Channel<Any>(Channel.UNLIMITED)
                    val sink = object : lc1, CoroutineScope by this, SendChannel<Any> by messages {
                        override val channel: SendChannel<Any> get() = messages
                    }
                    // A session that ends without a failure closes the messages: refused input never connects.
                    launch { node.mqttConnect(listener, true); messages.close() }
                    val sync = launch { MqttNodeSync(node, false, sink, listener, MessageRelay(emptyFlow()))(this) }
                    // The sync announces each topic once the node is connected; the broker's messages follow.
                    var announced = 0
                    for (next in messages) {
                        if (announced < filters.size) {
                            if (++announced < filters.size) continue
                            synchronized(connections) { connections[item.id] = item }
                            entities[item.id] = LinkedHashMap()
                            update(busy = false, status = "Connected to ${item.title}.")
                        } else received(item, next as OutboundMessage)
                    }
                    sync.cancel()
                    if (announced < filters.size) throw IllegalArgumentException(ErrorLog.lastRejected ?: "MQTT connection is closed.")
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (synchronized(connections) { id !in connections }) {
                    nodes.remove(id)?.close()
                    withContext(NonCancellable + Dispatchers.IO) { service.repository().putValue(key, "") }
                }
                update(busy = false, status = e.message ?: e.javaClass.simpleName)
            }
        }

    /**
     * Saves a Home Assistant or openHAB connection at address and lists the entities (items) named
     * in ids (comma separated), read with token; the outcome is shown in homeStatus.
     */
    fun saveController(environment: HomeEnvironment, address: String, trustLocalHttp: Boolean, ids: String, token: String): Job =
        service.scope.launch {
            update(busy = true, status = "Testing connection\u2026")
            try {
                val names = ids.split(',').map { it.trim() }.filter { it.isNotEmpty() }
                require(names.isNotEmpty()) { "Add at least one device to read." }
                val base = address.trim().trimEnd('/').let { if ("://" in it) it else (if (trustLocalHttp) "http://" else "https://") + it }
                val uri = try { URI(base) } catch (e: Exception) { throw IllegalArgumentException("Invalid server address.") }
                val host = uri.host ?: throw IllegalArgumentException("Invalid server address.")
                if (uri.scheme == "http") {
                    require(trustLocalHttp) { "http:// needs Trust local HTTP; use https://." }
                    val ip = withContext(Dispatchers.IO) { InetAddress.getByName(host) }
                    require(ip.isLoopbackAddress || ip.isSiteLocalAddress || ip.isLinkLocalAddress) { "Local HTTP is allowed only on a private address." }
                } else require(uri.scheme == "https") { "Use an https:// address." }
                // The home controller checks the entry and token, gives it an id and its next version,
                // reads the server's states (items) through HomeConnector and saves it.
                val controller = service.chatSession()
                val timestamp = service.now()
                controller.lastTimestamp = timestamp
                ConnectSuspendLambda(HomeActionEntry("", uri.authority, environment, base, null), false, token, controller, timestamp).invoke()
                if (controller.lastTimestamp != timestamp) return@launch
                val saved = controller.tiles.value!!
                val item = ResolvedItem(saved.entry.id, saved.entry.label,
                    (if (environment == HomeEnvironment.OPENHAB) "openHAB \u00b7 " else "Home Assistant \u00b7 ") + base, host)
                val states = saved.items.associate { (it as ScreenElement<*>).key to it.value as JsonObject }
                val read = LinkedHashMap<String, HomeEntity>()
                for (name in names) states[name]?.let { read[name] = entity(item, environment, name, it) }
                synchronized(connections) { connections[item.id] = item }
                entities[item.id] = read
                controllers[item.id] = Triple(environment, base, token)
                update(busy = false, status = "Connected to ${item.title}.")
                live[item.id] = service.scope.launch {
                    if (environment == HomeEnvironment.HOME_ASSISTANT) liveUpdates(item, base, token) else openHabUpdates(item, base, token)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                update(busy = false, status = e.message ?: e.javaClass.simpleName)
            }
        }

    /**
     * Turns a Home Assistant entity (its domain's turn_on or turn_off service) or an openHAB item
     * (command ON or OFF) on or off, and shows its state once the server reports the one asked for
     * (or, when it does not within the poll's 29 s, the state the page last had).
     */
    fun command(entity: HomeEntity, on: Boolean): Job = service.scope.launch {
        try {
            val (environment, base, token) = controllers[entity.connectionId] ?: throw IllegalArgumentException("No home connection ${entity.connectionId}")
            val item = synchronized(connections) { connections[entity.connectionId]!! }
            val rules = service.chatSession().ruleStore
            val sent = (rules.clock.h() as Number).toLong()
            // The controller's requests (SignalCoroutineBody kind 16); a reply other than 2xx fails as it does.
            HttpClient(CIO) { expectSuccess = true }.use { client ->
                val controller = SmartHomeController(ControllerConfig(environment, base, token), client)
                suspend fun send(path: String, method: HttpMethod, body: String?, type: ContentType?): String =
                    (SignalCoroutineBody(controller, path, method, body, type, null, 16) as suspend (Any?) -> Any?).invoke(null) as String
                if (environment == HomeEnvironment.OPENHAB) {
                    send("/rest/items/${entity.id}", HttpMethod.Post, if (on) "ON" else "OFF", ContentType.Text.Plain)
                } else {
                    send("/api/services/${entity.domain}/${if (on) "turn_on" else "turn_off"}", HttpMethod.Post,
                        JsonObject(mapOf("entity_id" to JsonPrimitive(entity.id))).toString(), ContentType.Application.Json)
                }
            }
            // A rule that the entity reaches the state asked for, polled on the connection's device
            // (WeatherFetchCoroutine kind 1) until the server reports it, 29 s at most.
            val expected = if (environment == HomeEnvironment.OPENHAB) (if (on) "ON" else "OFF") else (if (on) "on" else "off")
            val device = Device(item.id, environment, base, true, token)
            val rule = DeviceRule(UUID.randomUUID().toString(), device.id, Devices.fingerprint(device), entity.id, entity.id, mapOf("state" to expected))
            rules.add(RuleEntry(rule, RuleStatus.ACCEPTED, false, null, null, sent), device)
            var ended: RuleEntry? = null
            try {
                (WeatherFetchCoroutine(rules, rule.id, sent, null) as suspend (Any?) -> Any?).invoke(null)
            } finally {
                ended = withContext(NonCancellable) { rules.remove(rule.id) }
            }
            val observed = ended?.status == RuleStatus.OBSERVED
            val listed = entities[item.id] ?: return@launch
            val now = synchronized(listed) {
                val current = listed[entity.id] ?: entity
                if (!observed) current else HomeEntity(0xFFFF, current.connectionId, current.id, current.name, current.domain, expected,
                    current.available, current.capabilities, System.currentTimeMillis(), System.currentTimeMillis(), current.attributes,
                    current.identity, current.values, current.expiresAt, current.retained, current.observationBasis, current.outdoor)
                    .also { listed[entity.id] = it }
            }
            update(busy = null, status = "${now.name}: ${now.state}")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            update(busy = null, status = e.message ?: e.javaClass.simpleName)
        }
    }

    /**
     * A home action asked for outside the Home page (a favorite from a watch): capability of device
     * on connection with parameters, kept in the ledger with the confirmation mode, the asking
     * source, the favorite and the request number. An explicit confirmation waits for the review
     * on the phone until it expires; any other mode is ready at once.
     */
    fun runAction(device: HomeEntity, connection: ResolvedItem, capability: String, parameters: Map<String, Any?>,
                  mode: ConfirmationMode, source: String, favoriteId: String, requestId: Int): HomeLedgerEntry {
        val now = service.now()
        val action = HomeAction(UUID.randomUUID().toString(), connection.id, device.id, capability, parameters, now,
            device.identity, connection.id, LinkedHashMap<Any, Any>(), capability)
        val status = if (mode == ConfirmationMode.EXPLICIT_CONFIRMATION) LedgerStatus.AWAITING_CONFIRMATION else LedgerStatus.READY
        val entry = HomeLedgerEntry(action, status, now, now + ChatSession.CONFIRMATION_WINDOW_MS, null, "", null, "", "", false, mode, source, favoriteId, requestId)
        (service.state as MutableStateFlow<SignalState>).update { state ->
            val ledger = ArrayList(state.home.ledger)
            ledger.add(entry)
            ScreenActions.change(state, mapOf("home" to HomeState.copy(state.home, null, null, null, ledger, null, null, 0L, null, 247)))
        }
        return entry
    }

    /** Each new state of a listed entity that Home Assistant reports replaces the entity on the page. */
    private suspend fun liveUpdates(item: ResolvedItem, base: String, token: String) {
        val client = HomeAssistantClient(base, token)
        try {
            coroutineScope {
                val updates = produce<Any> {
                    val producer = this
                    MultiStepContinuation(client, {}, 11).invoke(object : lc1, ProducerScope<Any> by producer {})
                }
                for (state in updates) {
                    val id = ((state as JsonObject)["entity_id"] as? JsonPrimitive)?.contentOrNull ?: continue
                    val listed = entities[item.id] ?: continue
                    val now = entity(item, HomeEnvironment.HOME_ASSISTANT, id, state)
                    if (synchronized(listed) { listed.replace(id, now) } != null) update(busy = null, status = null)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            update(busy = null, status = e.message ?: e.javaClass.simpleName)
        } finally {
            client.httpClient.close()
        }
    }

    /** Each state change of a listed item that openHAB's event stream reports (SignalCoroutineBody kind 15) replaces the item on the page. */
    private suspend fun openHabUpdates(item: ResolvedItem, base: String, token: String) {
        // The stream stays open: no request timeout.
        val client = HttpClient(CIO) { engine { requestTimeout = 0 } }
        try {
            val stream = SignalCoroutineBody(SmartHomeController(ControllerConfig(HomeEnvironment.OPENHAB, base, token), client),
                null as ValueSource?, null, 15) as suspend (ValueCollector) -> Any?
            stream(FlowCollector { changed ->
                val name = (changed as ControllerItem).name
                val listed = entities[item.id] ?: return@FlowCollector
                val replaced = synchronized(listed) {
                    listed[name]?.let { old ->
                        listed.put(name, entity(item, HomeEnvironment.OPENHAB, name, JsonObject(mapOf("label" to JsonPrimitive(old.name),
                            "type" to JsonPrimitive(old.domain), "state" to JsonPrimitive(changed.state)))))
                    }
                }
                if (replaced != null) update(busy = null, status = null)
            })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            update(busy = null, status = e.message ?: e.javaClass.simpleName)
        } finally {
            client.close()
        }
    }

    /** A Home Assistant state or an openHAB item as the connection's entity. */
    private fun entity(item: ResolvedItem, environment: HomeEnvironment, id: String, reply: JsonObject): HomeEntity {
        val now = System.currentTimeMillis()
        val openhab = environment == HomeEnvironment.OPENHAB
        val name = (if (openhab) reply["label"] else reply["attributes"]?.jsonObject?.get("friendly_name"))?.jsonPrimitive?.contentOrNull ?: id
        val state = reply["state"]?.jsonPrimitive?.contentOrNull ?: ""
        val domain = if (openhab) reply["type"]?.jsonPrimitive?.contentOrNull ?: "item" else id.substringBefore('.')
        return HomeEntity(0xFFFF, item.id, id, name, domain, state, true, emptyList<Any>(), now, now, emptyMap<Any, Any>(),
            "${item.id}:$id", emptyList<Any>(), null, false, if (openhab) "openhab" else "homeassistant", null)
    }

    private fun received(item: ResolvedItem, message: OutboundMessage) {
        val topic = message.topic
        val now = System.currentTimeMillis()
        val entity = HomeEntity(0xFFFF, item.id, topic, topic.substringBeforeLast("/state").substringAfterLast('/').ifEmpty { topic }, "mqtt",
            message.payload, true, emptyList<Any>(), now, now, emptyMap<Any, Any>(), "${item.id}:$topic",
            emptyList<Any>(), null, false, "mqtt", null)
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
        for (node in nodes.values) node.close()
        nodes.clear()
        for (job in live.values) job.cancel()
        live.clear()
    }
}
