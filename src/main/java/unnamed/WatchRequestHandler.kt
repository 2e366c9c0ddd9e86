/*
 * Serves one HTTP-style request arriving from a paired watch connection and turns it into an
 * HttpResponse with a JSON body and status code. handle runs a fixed chain of gates (bridge
 * enabled and connection authorized, service ready, trusted device matching id and fingerprint,
 * fixed HTTPS origin and path, method, query, body size, request id, active connection) and only
 * then dispatches on the endpoint name. All session state lives on AppService: the active request,
 * device and connection, the session phase, requestResults, startedRequests, pendingObservations
 * and collectionDone are read and changed here. Endpoints depend on one another: capabilities must
 * come first to register the connection, start launches a session, watch-data feeds it, and
 * status, delivered and continue-phone read what it stored. cancelWorkingTask marks a working task
 * as cancelled under taskMutex and records it in requestResults.
 */
package unnamed

import io.ktor.http.URLProtocol
import io.ktor.http.Url
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

/**
 * Handles exactly one request; url, method and body are the raw inputs and are checked only inside
 * handle.
 */
class WatchRequestHandler(
    private val appService: AppService,
    private val connection: BridgeSession,
    private val url: String,
    private val method: String,
    private val body: String?,
) {
    /**
     * Every rejection returns an empty JSON object with a status code, and gates run in order, so
     * an unauthorized caller gets 403 before readiness is awaited; scope is cancelled only by the
     * cancel endpoint.
     */
    suspend fun handle(scope: CoroutineScope): HttpResponse {
        if (!appService.watchBridgeEnabled || !appService.pairedDevices.isAuthorized(connection)) {
            return HttpResponse("{}", 403)
        }
        try {
            // Any other exception while waiting for readiness becomes 503 instead of propagating.
            appService.readiness.waitUntilReady()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return HttpResponse("{}", 503)
        }

        val deviceId = connection.deviceId()
        // The device must be trusted and match both the connection's id and its fingerprint; a
        // matching id with a different fingerprint gives 403.
        val device = appService.pairedDevices.devices().value
            .filter { it.trusted }
            .firstOrNull { it.id == deviceId && it.fingerprint == connection.fingerprint() }
            ?: return HttpResponse("{}", 403)
        // Only the device selected in the current watch profile is served, even when other trusted
        // devices are paired.
        if (deviceId != appService.uiState.value.watchProfile.deviceId) return HttpResponse("{}", 403)

        val parsedUrl = runCatching { Url(url) }.getOrNull() ?: return HttpResponse("{}", 400)
        // Only the native API on the fixed HTTPS origin is served.
        if (parsedUrl.protocol != URLProtocol.HTTPS || parsedUrl.host != "field-inspector.invalid" ||
            parsedUrl.port != 443 || parsedUrl.user != null || parsedUrl.password != null ||
            parsedUrl.fragment.isNotEmpty() || !url.startsWith("https://field-inspector.invalid/native/v1/")
        ) {
            return HttpResponse("{}", 400)
        }

        // For example, a path ending in /native/v1/status gives the endpoint status; unknown names
        // fall through the when and reach the final 404.
        val endpoint = parsedUrl.encodedPath.removePrefix("/native/v1/")
        // capabilities, status and history must be GET; every other name, unknown ones included,
        // must be POST.
        val expectedMethod = if (setOf("capabilities", "status", "history").contains(endpoint)) "GET" else "POST"
        // request_id is the only query parameter name allowed anywhere.
        if (method != expectedMethod || !parsedUrl.parameters.names().all { it == "request_id" }) {
            return HttpResponse("{}", 400)
        }
        // Only the read endpoints may carry the request id in the query.
        if (!setOf("status", "history").contains(endpoint) && !parsedUrl.parameters.isEmpty()) {
            return HttpResponse("{}", 400)
        }

        // The limit counts UTF-8 bytes, not characters: 20000 two-byte characters are 40000 bytes
        // and give 413.
        if (body != null && body.toByteArray(Charsets.UTF_8).size > 32768) return HttpResponse("{}", 413)
        // A missing body is parsed as an empty object; a body that is not a JSON object gives 400.
        val payload = runCatching { appService.json.parseToJsonElement(body ?: "{}").jsonObject }
            .getOrElse { return HttpResponse("{}", 400) }

        // A usable request_id in the body wins over the query value, which is used only when the
        // body field is missing or not an integer.
        val requestId: Int? = primitiveField(payload, "request_id")?.intOrNull
            ?: parsedUrl.parameters["request_id"]?.toIntOrNull()
        // All endpoints except capabilities, clear and settings need a positive id, so
        // request_id=0 gives 400; this is what makes requestId non-null in the branches below.
        if (!setOf("capabilities", "clear", "settings").contains(endpoint) && (requestId == null || requestId <= 0)) {
            return HttpResponse("{}", 400)
        }

        if (endpoint == "capabilities") {
            if (!device.questionsEnabled) return HttpResponse("{}", 409)
            // Registering replaces any earlier connection for the device, and every other endpoint
            // compares by reference, so a connection displaced by a newer capabilities call gets
            // 403.
            appService.activeConnections[deviceId] = connection
        } else if (appService.activeConnections[deviceId] !== connection) {
            return HttpResponse("{}", 403)
        }

        when (endpoint) {
            "capabilities" -> return jsonResponse { appService.writeCapabilities(this) }
            "cancel" -> {
                // A cancel for a request that is not this device's active one changes nothing but
                // still answers cancelled, so repeating it is harmless.
                if (requestId == appService.activeRequestId && deviceId == appService.activeDeviceId) {
                    if (appService.sessionActive && appService.sessionPhase == "collecting") {
                        // During collecting, cancel only completes collectionDone, which ends
                        // collection instead of cancelling the coroutine scope.
                        appService.collectionDone.complete(Unit)
                    } else if (!appService.sessionActive ||
                        setOf("recording", "reviewing").contains(appService.sessionPhase)
                    ) {
                        scope.cancel()
                    }
                }
                return HttpResponse(buildJsonObject { put("state", "cancelled") }.toString(), 200)
            }
            "question" -> {
                if (!device.questionsEnabled) return HttpResponse("{}", 409)
                return try {
                    appService.answerQuestion(payload, connection)
                } catch (e: CancellationException) {
                    // Coroutine cancellation is rethrown so it is never turned into a 409 reply.
                    throw e
                } catch (e: ReviewUnavailableException) {
                    HttpResponse(
                        buildJsonObject { put("text", e.message ?: "Review unavailable; nothing was sent.") }.toString(),
                        409,
                    )
                }
            }
            "status" -> {
                // A stored result counts only if it belongs to this device and its task has not
                // been dismissed.
                val task = appService.requestResults[requestId]
                    ?.takeIf { it.first == deviceId }
                    ?.second
                    ?.takeIf { !appService.dismissedTaskIds.contains(it.id) }
                // With no stored task, status still answers for the device's active request,
                // passing a null task to writeStatus; only an unknown request gives 404.
                if (task == null && (appService.activeRequestId != requestId || appService.activeDeviceId != deviceId)) {
                    return HttpResponse("{}", 404)
                }
                return jsonResponse { appService.writeStatus(this, task) }
            }
            "delivered" -> {
                val delivered = appService.requestResults[requestId]?.takeIf { it.first == deviceId }?.second
                // Only a ready result for this device can be acknowledged; anything else gives
                // 409.
                if (delivered == null || delivered.status != "ready") return HttpResponse("{}", 409)
                if (!appService.dismissedTaskIds.contains(delivered.id) &&
                    appService.tasks.value.any { it.id == delivered.id }
                ) {
                    // Acknowledging clears pendingDelivery, and it is saved only while the task is
                    // still listed in the UI and not dismissed; otherwise the reply is still
                    // accepted.
                    val updated = delivered.copy(pendingDelivery = null)
                    appService.saveTask(updated, null)
                    // The dismissal check is repeated after saveTask so requestResults is updated
                    // only for a task not dismissed at that point.
                    if (!appService.dismissedTaskIds.contains(delivered.id)) {
                        appService.requestResults[requestId!!] = deviceId to updated
                    }
                }
                return HttpResponse(buildJsonObject { put("state", "accepted") }.toString(), 200)
            }
            "watch-data" -> {
                // Readings are accepted only for this exact request, device and connection while
                // the phase is collecting and collection is not yet complete; otherwise 409.
                if (requestId == appService.activeRequestId && deviceId == appService.activeDeviceId &&
                    connection === appService.activeConnection && appService.sessionPhase == "collecting" &&
                    !appService.collectionDone.isCompleted
                ) {
                    val observations = ObservationParser.parse(
                        payload["observations"] ?: JsonArray(emptyList()),
                        appService.observationSchema(),
                    ) ?: return HttpResponse("{}", 400)
                    // One batch may carry at most 12 readings.
                    if (observations.size > 12) return HttpResponse("{}", 413)
                    val sanitized = observations.map {
                        // map is inline, so this return leaves handle: a single reading that fails
                        // sanitizing rejects the whole batch with 400 before anything is merged.
                        appService.sanitizeObservation(it) ?: return HttpResponse("{}", 400)
                    }
                    for (observation in sanitized) {
                        // Replace a reading with the same identity, otherwise append it.
                        val index = appService.pendingObservations.indexOfFirst {
                            // Identity is the five fields id, sensor, metric, unit and capturedAt,
                            // compared in order.
                            listOf(it.id, it.sensor, it.metric, it.unit, it.capturedAt) ==
                                listOf(observation.id, observation.sensor, observation.metric, observation.unit, observation.capturedAt)
                        }
                        val pending = appService.pendingObservations
                        if (index < 0) {
                            // The pending list holds at most 150 readings; with 148 pending and
                            // three new readings, two are appended and the third returns 413,
                            // while the first two stay in the list.
                            if (pending.size < 150) {
                                appService.pendingObservations.add(observation)
                                continue
                            }
                            return HttpResponse("{}", 413)
                        }
                        pending[index] = observation
                    }
                    // complete: true ends collection only after the batch has been merged.
                    if (primitiveField(payload, "complete")?.booleanOrNull == true) {
                        appService.collectionDone.complete(Unit)
                    }
                    return HttpResponse(buildJsonObject { put("state", "accepted") }.toString(), 200)
                }
                return HttpResponse("{}", 409)
            }
            "home" -> {
                if (!device.questionsEnabled) return HttpResponse("{}", 409)
                return try {
                    val homeRequests = appService.homeRequests()
                    val label = appService.connectionLabel(connection)
                    // The trailing lambda passes submit a way to push a home update to this
                    // connection for this device.
                    val result = homeRequests.submit(payload, label) {
                        appService.sendHomeUpdate(connection, deviceId)
                    }
                    HttpResponse(result.toString(), 200)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // A failed home request still answers 200 in result form, echoing favorite_id
                    // or an empty string so the watch can match the reply.
                    HttpResponse(
                        buildJsonObject {
                            put("mode", "result")
                            put("favorite_id", primitiveField(payload, "favorite_id")?.contentOrNull ?: "")
                            put("text", "Home request is unavailable or expired. Review on the phone before trying again.")
                        }.toString(),
                        200,
                    )
                }
            }
            "clear" -> {
                // Clearing is refused only while a session is active and the UI is busy.
                if (appService.sessionActive && appService.uiState.value.busy) return HttpResponse("{}", 409)
                // Only pending requests owned by this exact connection are removed; those of other
                // connections stay.
                appService.pendingRequests.entries.removeAll { it.value.connection === connection }
                return HttpResponse(buildJsonObject { put("state", "ready") }.toString(), 200)
            }
            "start" -> {
                val kind = primitiveField(payload, "kind")?.contentOrNull ?: ""
                val prompt = primitiveField(payload, "prompt")?.contentOrNull ?: ""
                // kind must be ask, survey or capture, and an ask prompt must be non-blank and at
                // most 400 UTF-8 bytes; any failure gives 400.
                if (requestId != null && setOf("ask", "survey", "capture").contains(kind) && device.questionsEnabled &&
                    !(kind == "ask" && (prompt.isBlank() || prompt.toByteArray(Charsets.UTF_8).size > 400))
                ) {
                    // ask and survey stop here with 426, so only capture goes on to start a
                    // session.
                    if (kind != "capture") {
                        return HttpResponse(
                            "{\"text\":\"This watch needs reviewed questions. Update it or review on the phone. Nothing was sent.\"}",
                            426,
                        )
                    }
                    val continuing = appService.activeRequestId == requestId &&
                        appService.activeDeviceId == deviceId &&
                        appService.activeConnection === connection &&
                        appService.sessionPhase == "recording" &&
                        kind == "ask"
                    // A repeated start for a known request only reports that it is running.
                    if (!continuing && appService.startedRequests.contains(deviceId to requestId)) {
                        // A repeated start for a request that is not active is accepted only if a
                        // result for it is stored for this device; otherwise 409.
                        if (appService.activeRequestId != requestId || appService.activeDeviceId != deviceId) {
                            if (appService.requestResults[requestId]?.first != deviceId) {
                                return HttpResponse("{}", 409)
                            }
                        }
                        return HttpResponse(buildJsonObject { put("state", "working") }.toString(), 200)
                    }
                    // Every new request id is added to startedRequests, and new starts stop with
                    // 429 once it holds 4096 entries.
                    if (appService.startedRequests.size >= 4096 && !continuing) return HttpResponse("{}", 429)
                    if (appService.uiState.value.busy && !continuing) return HttpResponse("{}", 409)
                    val replace = continuing && appService.sessionActive
                    if (continuing) {
                        // Raising reviewGeneration and cancelling reviewJob drops the pending
                        // review before the session is replaced.
                        appService.reviewGeneration += 1L
                        appService.reviewJob?.cancel()
                        appService.reviewJob = null
                        appService.uiState.update { it.copy(reviewPrompt = null) }
                    }
                    // The request is recorded before launching, so a repeated start arriving
                    // during the session only reports working.
                    appService.startedRequests.add(deviceId to requestId)
                    appService.launchSession(replace) {
                        appService.runSession(connection, kind, prompt, requestId, deviceId)
                    }
                    return HttpResponse(buildJsonObject { put("state", "working") }.toString(), 200)
                }
                return HttpResponse("{}", 400)
            }
            "continue-phone" -> {
                val task = appService.requestResults[requestId]
                    ?.takeIf { it.first == deviceId }
                    ?.second
                    ?.takeIf { it.status == "ready" && !appService.dismissedTaskIds.contains(it.id) }
                    ?: return HttpResponse("{}", 404)
                // Loading the task suspends on the IO dispatcher, so every condition is checked
                // again afterwards against state that may have changed meanwhile.
                val refreshed = withContext(Dispatchers.IO) { appService.loadTask(task) }
                if (appService.pairedDevices.isAuthorized(connection) &&
                    appService.activeConnections[deviceId] === connection &&
                    deviceId == appService.uiState.value.watchProfile.deviceId &&
                    refreshed != null && refreshed.status == "ready" &&
                    !appService.dismissedTaskIds.contains(refreshed.id)
                ) {
                    // Setting openTaskId asks the phone UI to open the refreshed task; the reply
                    // only reports ready.
                    appService.uiState.update { it.copy(openTaskId = refreshed.id) }
                    return HttpResponse(buildJsonObject { put("state", "ready") }.toString(), 200)
                }
                return HttpResponse("{}", 404)
            }
            "history" -> {
                // The profile is read once and handed to both loading and writing, so both use the
                // same snapshot.
                val profile = appService.uiState.value.watchProfile
                val entries = withContext(Dispatchers.IO) { appService.loadHistory(deviceId, profile) }
                return jsonResponse { putHistory(entries, profile, deviceId) }
            }
            "settings" -> {
                return HttpResponse(
                    buildJsonObject {
                        put("state", "ready")
                        put("text", "Open Signal Station settings in the companion app.")
                    }.toString(),
                    200,
                )
            }
            "confirm-wake" -> {
                return HttpResponse(
                    "{\"text\":\"Update the watch app and review this question on the phone. Nothing was sent.\"}",
                    426,
                )
            }
        }
        // Reached for any endpoint name not handled above, which passed the method check only
        // because it was sent as POST.
        return HttpResponse("{}", 404)
    }

    companion object {
        /**
         * Returns null for a missing field and for arrays or objects, so callers may chain
         * contentOrNull, intOrNull or booleanOrNull without a type check.
         */
        fun primitiveField(obj: JsonObject, name: String): JsonPrimitive? = obj[name] as? JsonPrimitive

        /**
         * Wraps a built JSON object as a 200 response.
         */
        fun jsonResponse(block: JsonObjectBuilder.() -> Unit): HttpResponse =
            HttpResponse(buildJsonObject(block).toString(), 200)
    }
}

// Marks a working task as cancelled while keeping the readings gathered so far.
internal suspend fun cancelWorkingTask(
    appService: AppService,
    requestId: Int?,
    deviceId: String,
    taskId: String,
    observations: List<Observation>,
) {
    // The whole read, store and state update runs under taskMutex so other holders of the lock
    // cannot change the task halfway.
    appService.taskMutex.withLock {
        val task = appService.tasks.value.firstOrNull {
            // Returns without change unless the task is still working and not dismissed.
            it.id == taskId && it.status == "working" && !appService.dismissedTaskIds.contains(it.id)
        } ?: return@withLock
        // Readings already on the task are kept; the given observations are used only when the
        // task has none.
        val readings = if (task.readings.isEmpty()) observations else task.readings
        val cancelled = task.copy(
            detail = "Cancelled; partial readings retained.",
            status = "cancelled",
            readings = readings,
            readingIds = task.readingIds + observations.map { it.id },
        )
        // The task is stored on the IO dispatcher before the UI state changes, and the UI list is
        // updated by replacing the entry with the same id.
        withContext(Dispatchers.IO) { appService.storeTask(cancelled) }
        appService.tasks.update { tasks ->
            tasks.map { if (it.id == cancelled.id) cancelled else it }
        }
        if (requestId != null) {
            // With a request id, the cancelled task becomes that request's result for this device,
            // which status and delivered read.
            appService.requestResults[requestId] = Pair(deviceId, cancelled)
        }
    }
}
