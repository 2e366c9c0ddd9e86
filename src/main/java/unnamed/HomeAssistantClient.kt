/*
 * Home Assistant's live updates (MultiStepContinuation kind 11). HomeAssistantClient reads the
 * server's REST API (base address, long-lived access token sent as "Authorization: Bearer"). The
 * service catalog (/api/services) tells which services each domain offers. LiveUpdateSession holds
 * the WebSocket conversation of /api/websocket: it answers auth_required with the token, refuses an
 * auth_invalid, subscribes to state_changed events and, for each, records the entity's new state
 * with its domain's services in the EntityStateTracker and sends the new state to the producer.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.bodyAsText
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.websocket.Frame
import io.ktor.websocket.readText
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class HomeAssistantClient(private val baseUrl: String, private val token: String) {
    val httpClient = HttpClient(CIO) { expectSuccess = false }

    fun accessToken(): String = token

    fun urlFor(path: String): String = baseUrl.trimEnd('/') + path

    /** GET path as JSON; a refused token or any reply other than 2xx throws. */
    suspend fun getJson(path: String): JsonElement {
        val reply = httpClient.get(urlFor(path)) {
            header("Authorization", "Bearer $token")
            header("Accept", "application/json")
        }
        if (reply.status.value == 401) throw IllegalArgumentException("The server refused the token.")
        if (reply.status.value !in 200..299) throw IllegalStateException("The server answered ${reply.status.value}.")
        return Json.parseToJsonElement(reply.bodyAsText())
    }
}

/** Each domain's services, as /api/services lists them: [{"domain":..,"services":{name:{..}}}]. */
class ServiceCatalog private constructor(private val services: Map<String, Set<String>>) {
    fun servicesOf(domain: String): Set<String> = services[domain] ?: emptySet()

    companion object {
        fun parse(catalog: JsonArray): ServiceCatalog = ServiceCatalog(catalog.associate { entry ->
            val domain = entry.jsonObject["domain"]?.jsonPrimitive?.contentOrNull ?: throw IllegalArgumentException("Invalid service catalog.")
            domain to ((entry.jsonObject["services"] as? JsonObject)?.keys ?: emptySet())
        })
    }
}

/** The entities' latest states and services, as state changes arrive; onChange runs after each. */
class EntityStateTracker(@Suppress("UNUSED_PARAMETER") client: HomeAssistantClient, private val onChange: () -> Unit) {
    val states = ConcurrentHashMap<String, JsonObject>()
    val services = ConcurrentHashMap<String, Set<String>>()

    /** Records entity's new state (null: the entity was removed). */
    fun update(entity: String, state: JsonObject?, actions: Set<String>) {
        if (state == null) {
            states.remove(entity)
            services.remove(entity)
        } else {
            states[entity] = state
            services[entity] = actions
        }
        onChange()
    }
}

class LiveUpdateSession(
    private val producer: lc1,
    private val tracker: EntityStateTracker,
    private val services: ServiceCatalog,
    @Suppress("UNUSED_PARAMETER") client: HomeAssistantClient,
    @Suppress("UNUSED_PARAMETER") onChange: () -> Unit,
    private val token: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (DefaultClientWebSocketSession) -> Unit {
    override suspend fun invoke(session: DefaultClientWebSocketSession) {
        require(type(next(session.incoming)) == "auth_required") { "Home Assistant did not ask for authentication." }
        session.send(Frame.Text(JsonObject(mapOf("type" to JsonPrimitive("auth"), "access_token" to JsonPrimitive(token))).toString()))
        if (type(next(session.incoming)) != "auth_ok") throw IllegalArgumentException("The server refused the token.")
        session.send(Frame.Text(JsonObject(mapOf("id" to JsonPrimitive(1), "type" to JsonPrimitive("subscribe_events"),
            "event_type" to JsonPrimitive("state_changed"))).toString()))
        while (true) {
            val message = next(session.incoming)
            if (type(message) != "event") continue
            val data = (message["event"] as? JsonObject)?.get("data") as? JsonObject ?: continue
            val entity = data["entity_id"]?.jsonPrimitive?.contentOrNull ?: continue
            val state = data["new_state"] as? JsonObject
            tracker.update(entity, state, services.servicesOf(entity.substringBefore('.')))
            if (state != null) producer.send(state)
        }
    }

    /** The next text message; the socket closing ends the session. */
    private suspend fun next(incoming: ReceiveChannel<Frame>): JsonObject {
        while (true) {
            val frame = incoming.receive()
            if (frame is Frame.Text) return Json.parseToJsonElement(frame.readText()).jsonObject
        }
    }

    private fun type(message: JsonObject): String? = message["type"]?.jsonPrimitive?.contentOrNull
}
