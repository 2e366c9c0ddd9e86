/*
 * What WatchRequestHandler serves the watch app's native API with, beside AppService's own state:
 * the reply (HttpResponse, the bridge's BridgeResponse), the watches paired through the device
 * bridge (PairedDevices: a watch is trusted while its watch app has the session the bridge
 * published for it, whose id is the session's fingerprint), the watch profile the settings chose,
 * a capture's readings as the watch sends them (Observation, read by ObservationParser), the task a
 * watch request runs (WatchTask, saved as a record of the history) and the refusal of a question the
 * watch can't review (ReviewUnavailableException).
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

/** A reply to a watch request: BridgeResponse under the name the request handler gives it. */
typealias HttpResponse = BridgeResponse

/** A question from the watch that can't go out without a review on the phone; the message says why. */
class ReviewUnavailableException(message: String) : Exception(message)

/** The watch a session runs on: its device id, as the settings' watch. */
data class WatchProfile(val deviceId: String)

/** The watch profile of the settings: the watch picked in Settings. */
val SignalState.watchProfile: WatchProfile
    get() = WatchProfile(settings.watchId)

/** A copy with the watch question held for review (reviewPrompt) changed. */
fun SignalState.copy(reviewPrompt: ReviewToken?): SignalState =
    ScreenActions.change(this, mapOf("watchQuestionReview" to reviewPrompt))

/** A copy asking the phone to open the record of task openTaskId (the watch's hand-off). */
fun SignalState.copy(openTaskId: String?): SignalState =
    ScreenActions.change(this, mapOf("watchHandoffRecordId" to openTaskId))

/** Waits for the start-up load (readySignal under the name the watch requests wait on). */
suspend fun CompletableDeferred<Unit>.waitUntilReady() {
    await()
}

/** The watch a bridge session belongs to: its identifier. */
fun AskSession.deviceId(): String = getIdentifier()

/** What tells this session from the watch's other sessions: its label (a Garmin session's id). */
fun AskSession.fingerprint(): String = getLabel()

/**
 * One watch of the device bridge: trusted while its watch app has a session open, with the id of
 * that session as fingerprint; questionsEnabled while the answer provider the settings chose is set
 * up on the phone.
 */
data class PairedDevice(
    val id: String,
    val name: String,
    val fingerprint: String,
    val trusted: Boolean,
    val questionsEnabled: Boolean,
)

/**
 * The watches paired through the app's device bridge, and whether a session is still its watch's;
 * a Pebble watch is paired while its phone side runs, through that phone side's link.
 */
class PairedDevices(private val owner: AppService) {
    /** Authorized while the bridge still holds this session for its watch. */
    suspend fun isAuthorized(session: BridgeSession): Boolean = owner.watchBridge.isSubscribed(session) ||
        session is WatchConnection && owner.a.dataManager.apps[session.watchId]?.link === session

    fun devices(): StateFlow<List<PairedDevice>> {
        val settings = owner.state.value.settings
        val questions = settings.provider.isNotBlank() && settings.provider in owner.loadCredentials()
        return MutableStateFlow(owner.watchBridge.devices.state.value.map {
            PairedDevice(it.id, it.name, it.sessionId, it.connected && it.open, questions)
        } + owner.a.dataManager.apps.values.map { PairedDevice(it.nodeId, "Pebble watch", it.link.fingerprint(), true, questions) })
    }
}

/** One reading of a capture as the watch sends it. */
data class Observation(
    val id: String,
    val sensor: String,
    val metric: String,
    val unit: String,
    val value: Double,
    val capturedAt: Long,
)

object ObservationParser {
    /**
     * The readings of a watch-data batch: a JSON array of objects with text id, sensor, metric and
     * unit, a number value and a whole-number capturedAt (epoch milliseconds), where sensor is one of
     * schema (the enabled signals). Null when the batch or any reading is not of that shape.
     */
    fun parse(element: JsonElement, schema: Set<String>): List<Observation>? {
        val array = element as? JsonArray ?: return null
        return array.map { item ->
            val obj = item as? JsonObject ?: return null
            fun text(name: String) = (obj[name] as? JsonPrimitive)?.takeIf { it.isString }?.contentOrNull
            val id = text("id") ?: return null
            val sensor = text("sensor")?.takeIf { it in schema } ?: return null
            val metric = text("metric") ?: return null
            val unit = text("unit") ?: return null
            val value = (obj["value"] as? JsonPrimitive)?.takeIf { !it.isString }?.doubleOrNull ?: return null
            val capturedAt = (obj["capturedAt"] as? JsonPrimitive)?.takeIf { !it.isString }?.longOrNull ?: return null
            Observation(id, sensor, metric, unit, value, capturedAt)
        }
    }
}

/**
 * The work one watch request runs: its request and watch, what it asked (kind, prompt), its status
 * ("working", then "ready" or "cancelled"), the line shown for it, the readings gathered and their
 * ids, and the result still to be delivered to the watch (pendingDelivery, until the watch confirms).
 */
data class WatchTask(
    val id: String,
    val requestId: Int,
    val deviceId: String,
    val kind: String,
    val prompt: String,
    val status: String,
    val detail: String,
    val createdAt: Long,
    val readings: List<Observation> = emptyList(),
    val readingIds: List<String> = emptyList(),
    val pendingDelivery: String? = null,
)

/** A question from a watch connection waiting for its answer (pendingRequests). */
data class WatchQuestionRequest(val connection: BridgeSession, val requestId: Int)

/** The watch's history reply: the watch, then its saved records (newest first) as items. */
fun JsonObjectBuilder.putHistory(entries: List<CellRecord>, profile: WatchProfile, deviceId: String) {
    put("device_id", deviceId)
    put("selected", profile.deviceId == deviceId)
    putJsonArray("items") {
        for (entry in entries) {
            addJsonObject {
                put("id", entry.id)
                put("title", entry.title)
                put("text", entry.summary.take(200))
                put("status", entry.status)
                put("at", entry.timestamp / 1000L)
            }
        }
    }
}
