/*
 * A Home Assistant server (openhab false: GET /api/states, POST /api/services/<domain>/<service>)
 * or an openHAB server (GET /rest/items, POST /rest/items/<item> with the command) at base, as a
 * keyed store: each entity's (item's) state as the server reports it (its JSON object) under its id,
 * for the connection connectionId. Every
 * request carries "Authorization: Bearer <token>"; a reply other than 2xx is a ProviderException.
 * As a RuleClient it reads one entity's state (GET /api/states/<id>, /rest/items/<item>); neither
 * system keeps a status of the requests it was sent, so a request's status report is none (null).
 */
package unnamed

import java.time.OffsetDateTime
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class HomeRestStore(
    private val transport: Transport,
    private val openhab: Boolean,
    private val base: String,
    private val token: String,
    private val connectionId: String,
) : KeyedItemStore, RuleClient {

    private suspend fun request(path: String, body: Pair<String, String>? = null): String {
        val (code, text) = transport.send(base + path, mapOf("Authorization" to "Bearer $token"), body)
        if (code == 401) throw ProviderException("The server refused the token.")
        if (code !in 200..299) throw ProviderException("The server answered $code.")
        return text
    }

    override suspend fun loadEntries(): List<ScreenElement<JsonObject>> =
        Json.parseToJsonElement(request(if (openhab) "/rest/items" else "/api/states")).jsonArray.map {
            val o = it.jsonObject
            val id = o[if (openhab) "name" else "entity_id"]?.jsonPrimitive?.contentOrNull ?: ""
            ScreenElement(id, connectionId, o)
        }

    override fun close() = transport.close()

    /** Runs the action's capability on its entity: a Home Assistant service, or an openHAB command; gives the reply. */
    override suspend fun execute(request: StoreRequest): Any? = if (openhab) {
        request("/rest/items/${request.entityId}", "text/plain" to request.capabilityId)
    } else {
        request("/api/services/${request.entityId.substringBefore('.')}/${request.capabilityId}",
            "application/json" to JsonObject(mapOf("entity_id" to JsonPrimitive(request.entityId))).toString())
    }

    override fun fetchStatus(requestId: String, continuation: Continuation<Any?>): Any? = null

    override fun fetchState(entityId: String, continuation: Continuation<Any?>): Any? = (suspend {
        val o = Json.parseToJsonElement(request(if (openhab) "/rest/items/$entityId" else "/api/states/$entityId")).jsonObject
        val state = o["state"]?.jsonPrimitive?.contentOrNull
        // openHAB's item has no time of its last change: its state counts as read now.
        val updated = if (openhab) System.currentTimeMillis() else o["last_updated"]?.jsonPrimitive?.contentOrNull
            ?.let { OffsetDateTime.parse(it).toInstant().toEpochMilli() } ?: 0L
        val attributes = if (openhab) emptyMap() else o["attributes"]?.jsonObject?.mapValues { (_, v) -> (v as? JsonPrimitive)?.contentOrNull } ?: emptyMap()
        EntityState(entityId, state != null && state !in setOf("unavailable", "NULL", "UNDEF"), updated, state, attributes)
    }).startCoroutineUninterceptedOrReturn(continuation)
}
