/*
 * AppService's steps for the watch app's native API (WatchRequestHandler): starting the device
 * bridge and handing its requests to the handler, the capabilities and status replies built from
 * the app's state, a question asked from the watch answered through the provider the settings chose,
 * a capture started from the watch (its readings collected, its task saved as a record of the
 * history and its result offered to the watch), the watch's history, and home requests from the
 * watch.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.add

/** How long a capture started from the watch collects readings, in milliseconds. */
private const val COLLECT_MS = 60_000L

/**
 * Starts the Garmin bridge: its requests go to WatchRequestHandler (the scope a cancel request
 * cancels is the running session's), and each change of its watches, or of the Pebble watch
 * session, becomes the state's watches (publishWatches), which the Watch page and the settings'
 * watch picker show.
 */
fun AppService.startWatchBridge() {
    val bridge = watchBridge
    bridge.request = object : RequestHandler {
        override suspend fun handle(url: String, method: String, body: String, session: BridgeSession): BridgeResponse =
            WatchRequestHandler(this@startWatchBridge, session, url, method, body).handle(CoroutineScope(sessionJob ?: Job()))
    }
    bridge.refresher = { publishWatches() }
    sessionManager.onChange = { publishWatches() }
    a.linkManager.scope = scope
    bridge.start(object : TaskScope {
        override val coroutineContext = scope.coroutineContext
    })
    watchBridgeEnabled = true
    publishWatches()
}

/**
 * The state's watches: the Garmin bridge's, then the Pebble watch on which the Pebble app reported
 * Signal Station's watchapp open (the watch session), so it can be picked in Settings.
 */
fun AppService.publishWatches() {
    val pebble = sessionManager.session?.let {
        DeviceEntry(it.watchId, "Pebble watch", true, "pebble:" + it.watchId, true, it.status)
    }
    val watches = watchBridge.devices.state.value + listOfNotNull(pebble)
    // The state changes only when the list does.
    if (state.value.watches == watches) return
    state.update { ScreenActions.change(it, mapOf("watches" to watches)) }
}

/** The capabilities reply: what this phone offers the watch, from the app's state and settings. */
fun AppService.writeCapabilities(builder: JsonObjectBuilder) {
    val current = state.value
    val settings = current.settings
    builder.put("api", NativeResponses.VERSION)
    builder.put("app_version", current.buildVersion)
    builder.put("provider", settings.provider)
    builder.put("model", settings.model)
    builder.put("questions", settings.provider.isNotBlank() && settings.provider in loadCredentials())
    builder.put("settings_editable", current.watchCapabilities.editable)
    builder.putJsonArray("signals") { settings.enabled.map { it.toString() }.sorted().forEach { add(it) } }
    builder.putJsonArray("endpoints") { NativeResponses.ENDPOINT_METHODS.keys.forEach { add(it) } }
    builder.put("max_prompt_bytes", 400)
    builder.put("max_batch", 12)
    builder.put("max_pending", 150)
}

/** The status reply: the request's task, or the running capture when it has none yet. */
fun AppService.writeStatus(builder: JsonObjectBuilder, task: WatchTask?) {
    if (task == null) {
        builder.put("request_id", activeRequestId)
        builder.put("state", "working")
        builder.put("phase", sessionPhase)
        builder.put("readings", pendingObservations.size)
        return
    }
    builder.put("request_id", task.requestId)
    builder.put("state", task.status)
    builder.put("task_id", task.id)
    builder.put("text", task.pendingDelivery ?: task.detail)
    builder.put("readings", task.readings.size)
}

/**
 * A question dictated on the watch (its text): it goes to the provider and model the settings
 * chose, as submitDraft sends a reviewed question, and its answer is saved as a record of the
 * conversation and sent back in the reply. Without a provider set up on the phone nothing is sent.
 */
suspend fun AppService.answerQuestion(payload: JsonObject, connection: BridgeSession): HttpResponse {
    val text = (payload["text"] as? JsonPrimitive)?.contentOrNull?.trim().orEmpty()
    if (text.isEmpty() || text.toByteArray(Charsets.UTF_8).size > 400) return HttpResponse("{}", 400)
    val snapshot = captureSnapshot()
    if (snapshot.provider.isBlank() || snapshot.provider !in loadCredentials()) {
        throw ReviewUnavailableException("Set up an answer provider on the phone first. Nothing was sent.")
    }
    val requestId = (payload["request_id"] as? JsonPrimitive)?.intOrNull ?: 0
    pendingRequests[requestId] = WatchQuestionRequest(connection, requestId)
    try {
        val startedAt = now()
        val question = DraftPayload(snapshot, state.value.threadId, text, 0, listOf(ChatMessage("user", text)),
            DraftPayload.Validity(startedAt + 10 * 60_000L), "watch")
        var answer = ""
        submitDraft(question, snapshot, startedAt) { answer = it }
        return HttpResponse(buildJsonObject {
            put("state", "ready")
            put("request_id", requestId)
            put("text", answer)
        }.toString(), 200)
    } finally {
        pendingRequests.remove(requestId)
    }
}

/** Runs a watch session as the app's busy work; replace first stops the running one. */
fun AppService.launchSession(replace: Boolean, block: suspend () -> Unit) {
    if (replace) sessionJob?.cancel()
    sessionJob = launchBusy(true, block)
}

/**
 * A capture started from the watch: the task is working while the watch sends its readings
 * (watch-data) until it says complete, the phone cancels or a minute passes; then it is ready,
 * saved as a record with what was read, and the watch is told to fetch the result (status). A
 * cancelled session keeps the readings gathered so far (cancelWorkingTask).
 */
suspend fun AppService.runSession(connection: BridgeSession, kind: String, prompt: String, requestId: Int, deviceId: String) {
    val task = WatchTask(AppService.newId(), requestId, deviceId, kind, prompt, "working", "Collecting readings from the watch\u2026", now())
    taskMutex.withLock {
        tasks.update { it + task }
        requestResults[requestId] = deviceId to task
    }
    collectedItems = ArrayList()
    collectionDone = CompletableDeferred()
    activeConnection = connection
    activeRequestId = requestId
    sessionPhase = "collecting"
    try {
        withTimeoutOrNull(COLLECT_MS) { collectionDone.await() }
        sessionPhase = "reviewing"
        val readings = pendingObservations.toList()
        val text = if (readings.isEmpty()) "No readings were captured." else readings.size.toString() +
            (if (readings.size == 1) " reading: " else " readings: ") +
            readings.joinToString("; ") { "${it.sensor} ${it.metric} ${it.value} ${it.unit}" }
        val ready = task.copy(status = "ready", detail = "Capture ready.", readings = readings,
            readingIds = readings.map { it.id }, pendingDelivery = text.take(900))
        taskMutex.withLock {
            withContext(Dispatchers.IO) { storeTask(ready) }
            tasks.update { list -> list.map { if (it.id == ready.id) ready else it } }
            requestResults[requestId] = deviceId to ready
        }
        showMessage("Watch capture ready: $text")
        connection.send(buildJsonObject {
            put("kind", "status")
            put("request_id", requestId)
        }.toString())
    } catch (e: CancellationException) {
        withContext(NonCancellable) { cancelWorkingTask(this@runSession, requestId, deviceId, task.id, pendingObservations.toList()) }
        throw e
    } finally {
        if (activeConnection === connection && activeRequestId == requestId) {
            sessionPhase = "idle"
            activeRequestId = null
            activeConnection = null
        }
    }
}

/** A watch task saved as a capture record of the history (its id is the record's). */
suspend fun AppService.storeTask(task: WatchTask) {
    val record = CellRecord(id = task.id, timestamp = task.createdAt, title = "Watch ${task.kind}",
        summary = task.pendingDelivery ?: task.detail,
        detail = task.readings.joinToString("\n") { "${it.sensor} ${it.metric}: ${it.value} ${it.unit}" },
        kind = "capture", deviceId = task.deviceId, watchId = task.deviceId, status = task.status,
        relatedIds = task.readingIds, origin = "watch")
    repository.upsertRecord(record)
    state.update { current ->
        ScreenActions.change(current, mapOf("records" to listOf(record) + current.records.filter { (it as CellRecord).id != record.id }))
    }
}

/** Saves a changed task and shows it; onSaved runs once it is stored. */
suspend fun AppService.saveTask(task: WatchTask, onSaved: (() -> Unit)?) {
    withContext(Dispatchers.IO) { storeTask(task) }
    tasks.update { list -> list.map { if (it.id == task.id) task else it } }
    onSaved?.invoke()
}

/** The task as its saved record says now; null once the record is gone. */
suspend fun AppService.loadTask(task: WatchTask): WatchTask? {
    val record = repository.getMessage(task.id) ?: return null
    return task.copy(status = record.status)
}

/** The watch's saved records, newest first (at most 20). */
suspend fun AppService.loadHistory(deviceId: String, profile: WatchProfile): List<CellRecord> =
    repository.findMessages(20) { it.deviceId == deviceId || (it.origin == "watch" && profile.deviceId == deviceId && it.deviceId.isEmpty()) }

/** The signals a watch may send readings of: the enabled ones. */
fun AppService.observationSchema(): Set<String> = state.value.settings.enabled.map { it.toString() }.toSet()

/**
 * A reading as it is kept: names trimmed; null when a name is empty or too long, the value is not a
 * finite number, or it was taken more than a day ago or more than five minutes ahead of now.
 */
fun AppService.sanitizeObservation(observation: Observation): Observation? {
    val trimmed = observation.copy(id = observation.id.trim(), sensor = observation.sensor.trim(),
        metric = observation.metric.trim(), unit = observation.unit.trim())
    val names = listOf(trimmed.id, trimmed.sensor, trimmed.metric)
    if (names.any { it.isEmpty() || it.length > 64 } || trimmed.unit.length > 16) return null
    if (!trimmed.value.isFinite()) return null
    val now = now()
    if (trimmed.capturedAt < now - 86_400_000L || trimmed.capturedAt > now + 300_000L) return null
    return trimmed
}

/** The home requests from watches, made on first use. */
fun AppService.homeRequests(): WatchHomeRequests = WatchHomeRequests.of(this)

/** The name a connection's home requests are kept under: its label. */
fun AppService.connectionLabel(connection: BridgeSession): String = connection.getLabel()

/** Tells the watch that its home list changed, so it asks again. */
suspend fun AppService.sendHomeUpdate(connection: BridgeSession, deviceId: String) {
    connection.send(buildJsonObject {
        put("kind", "home-update")
        put("device_id", deviceId)
    }.toString())
}

/**
 * Home requests from watches, each kept once per request number (HomeRequestHandler): home-list
 * answers the home items the question may use; home-phone hands the favorite to the phone, which
 * shows it; the other kinds run only after a review on the phone.
 */
class WatchHomeRequests private constructor(owner: AppService) {
    private val ownerRef = java.lang.ref.WeakReference(owner)
    private val owner: AppService get() = ownerRef.get()!!
    private val handler = HomeRequestHandler { this.owner.now() }

    suspend fun submit(payload: JsonObject, label: String, push: suspend () -> Unit): JsonObject {
        val number = (payload["request_id"] as? JsonPrimitive)?.intOrNull ?: 0
        val kind = (payload["kind"] as? JsonPrimitive)?.contentOrNull ?: ""
        val favorite = (payload["favorite_id"] as? JsonPrimitive)?.contentOrNull ?: ""
        return handler.submitRequest(label, number, kind, payload) { _ ->
            when (kind) {
                "home-list" -> buildJsonObject {
                    put("mode", "list")
                    putJsonArray("items") { owner.state.value.homeAccess.map { it.toString() }.sorted().forEach { add(it) } }
                }
                "home-phone" -> {
                    owner.state.update { ScreenActions.change(it, mapOf("homeHandoff" to favorite)) }
                    push()
                    buildJsonObject {
                        put("mode", "result")
                        put("favorite_id", favorite)
                        put("text", "Opened on the phone.")
                    }
                }
                else -> buildJsonObject {
                    put("mode", "result")
                    put("favorite_id", favorite)
                    put("text", "Review this home action on the phone before it runs.")
                }
            }
        }
    }

    companion object {
        private val instances = java.util.WeakHashMap<AppService, WatchHomeRequests>()

        fun of(owner: AppService): WatchHomeRequests = synchronized(instances) { instances.getOrPut(owner) { WatchHomeRequests(owner) } }
    }
}
