/*
 * Suspend helpers that work on controllers, services and stores passed in by the caller; the class
 * keeps no state. They remove rules, gate checks, confirm a pending ask, capture location, bound
 * waits, and route a conversation to a local model or a keyed remote provider.
 */
package unnamed

import kotlinx.coroutines.withTimeoutOrNull

class AssistantWorker {
    suspend fun clearSessionKeys(controller: SignalHomeController) {
        // Every pending key goes into one set, so a key listed several times is deleted once. The
        // map is emptied before any delete runs.
        controller.pending.values.flatten().toSet().also {
            controller.pending.clear()
        }.forEach { key ->
            controller.ruleStore.delete(key)
        }
    }

    suspend fun forgetRule(controller: SignalHomeController, key: String) {
        val store = controller.ruleStore
        // The rule is read before the update removes it, so its scope and secret name are still
        // available below.
        val rule = store.load().rules.firstOrNull { it.key == key }
        store.update { snapshot -> snapshot.withoutRule(key) }
        // A rule scoped to the public environment keeps its secret; any other rule that was found
        // has its secret overwritten.
        if (rule != null && rule.scope != RuleScope.PUBLIC_ENVIRONMENT) {
            controller.repository.putValue(rule.secretName, "")
        }
        controller.updateState { state -> state.withoutRule(key) }
        // A resync happens only while the controller is active.
        if (controller.active) {
            controller.sync(true)
        }
    }

    suspend fun runWhenEnabled(
        controller: SignalHomeController,
        clock: () -> Boolean,
        check: suspend () -> Boolean,
    ): Boolean {
        // The check is never invoked when the controller is not ready or the clock predicate is
        // false.
        if (!controller.ready || !clock()) return false
        return check()
    }

    suspend fun hasOpenTile(
        controller: SignalHomeController,
        target: Ranked,
        check: suspend () -> Boolean,
    ): Boolean {
        // The check runs first. A tile counts only if it equals the target and is open.
        if (!check()) return false
        return controller.state().home.tiles.any { candidate ->
            candidate == target && candidate.open
        }
    }

    suspend fun askWithTimeout(service: AppService, session: AskSession, key: String): Boolean {
        val repo = service.repo
        if (!repo.connect(session)) return false
        // This compares by identity, so an equal but distinct session stored under the key returns
        // false.
        if (service.pendingAsks[key] !== session) return false
        if (service.state.value.settings.watchId != key) return false
        return repo.registry.entities.value.any { candidate ->
            candidate.id == key &&
                candidate.active &&
                candidate.enabled &&
                candidate.kind == session.describe()
        }
    }

    suspend fun invokeOnDispatcher(
        host: Dispatcher,
        dispatcher: DispatchTarget,
        task: suspend (Any?) -> Any?,
    ) = host.invokeOn(dispatcher, task)

    suspend fun saveDraft(
        store: DraftStore,
        set: LinkedHashSet<String>,
        settings: CaptureSnapshot,
    ) = store.save(set, settings)

    suspend fun lookupLocation(
        store: DraftStore,
        source: LocationSource,
    ): List<FallbackAction> {
        val result = source.current()
        val location = result.location ?: return store.missing(result.origin, listOf("location"))
        // A fix without accuracy reports unknown in both the text and the metadata.
        val accuracy: Any = if (location.hasAccuracy()) location.accuracy else "unknown"
        val reading = DraftStore.reading(
            "location",
            "latitude=${location.latitude}; longitude=${location.longitude}; accuracy=$accuracy; provider=${location.provider}",
            "degrees; meters",
            result.origin,
            result.capturedAt,
        )
        return listOf(
            reading.copy(
                attributes = mapOf(
                    "latitude" to location.latitude.toString(),
                    "longitude" to location.longitude.toString(),
                    "accuracyMeters" to if (location.hasAccuracy()) location.accuracy.toString() else "unknown",
                    "provider" to (location.provider ?: ""),
                ),
            ),
        )
    }

    suspend fun awaitAnswer(service: AppService, key: String, timeoutMillis: Long?) {
        // The ready wait is capped at 90 s: a 30 000 ms timeout gives 30 s, and null gives 90 s. A
        // zero budget becomes 1 ms.
        withTimeoutOrNull(minOf(90_000L, Timeouts.sanitize(timeoutMillis) ?: 90_000L).coerceAtLeast(1L)) {
            service.awaitReady(key)
        }
        val remaining = Timeouts.sanitize(timeoutMillis)
        // A zero or negative budget skips the reply wait. Otherwise that wait takes its own limit
        // from the same budget, capped at 65 s.
        if (remaining != null && remaining <= 0L) return
        withTimeoutOrNull(minOf(65_000L, Timeouts.sanitize(timeoutMillis) ?: 65_000L).coerceAtLeast(1L)) {
            service.awaitReply(key)
        }
    }

    suspend fun classifyOrAnswer(
        store: SignalBatchDao,
        messages: List<Pair<String, String>>,
        settings: CaptureSnapshot,
    ): AssistantAnswer {
        require(messages.isNotEmpty()) { "Conversation is invalid." }
        for (message in messages) {
            require(message.first in setOf("system", "user", "assistant")) { "Conversation is invalid." }
        }
        // Only the UTF-8 bytes of the message texts count toward the 262 144-byte limit; roles are
        // not counted.
        require(messages.sumOf { it.second.encodeToByteArray().size.toLong() } <= 262_144L) {
            "Conversation is too large. Start a new thread."
        }
        val provider = settings.provider
        require(!settings.model.isBlank()) { "Choose a model in Settings." }
        // Providers in the local registry run on the device; every other provider needs a stored
        // key and a post.
        if (provider in LocalModelRegistry.models) {
            store.recordLocalRequest(settings, messages)
            val answer = store.localRunner.generate(provider, messages)
            requireNotNull(answer) { "Local models are unavailable on this device." }
            // A local answer over 16 384 bytes is rejected rather than truncated.
            require(!answer.isBlank() && answer.encodeToByteArray().size <= 16_384) {
                "The local model returned an empty or oversized answer."
            }
            val full = answer.trim()
            var preview = answer.trim()
            val bytes = preview.encodeToByteArray()
            // The preview is capped at 900 bytes. The cut starts at 897 to leave room for the
            // 3-byte ellipsis.
            if (bytes.size > 900) {
                var end = 900 - "\u2026".encodeToByteArray().size
                // Step back so the cut does not land inside a UTF-8 sequence.
                while (end > 0 && (bytes[end].toInt() and 0xC0) == 0x80) end--
                preview = bytes.decodeToString(0, end) + "\u2026"
            }
            return AssistantAnswer(full, preview)
        }
        val key = store.keyStore.keyFor(provider)
        require(!key.isNullOrBlank()) { "Add a key for the selected provider in Settings." }
        val (endpoint, body) = store.buildRequest(settings, messages)
        SignalBatchDao.validate(body)
        val response = store.post(endpoint, key, settings.provider, body.toString())
        val text = extractText(response, settings.provider)
        if (text.isBlank()) {
            error("The provider returned no text. Check the selected model.")
        }
        // Remote text is trimmed and cut to 16 384 bytes, and the 900-byte preview is cut from
        // that capped text.
        val full = truncateUtf8(16_384, text.trim())
        val preview = truncateUtf8(900, full)
        return AssistantAnswer(full, preview)
    }

    suspend fun saveMemory(database: EncryptedSignalRepository, memory: SignalMemory) {
        database.insertRecord(memory)
        // The old tags are deleted first, so keys dropped from the memory do not linger after it
        // is saved again.
        database.signalDatabase.signalDao().deleteRefs("m:${memory.id}")
        // Evidence and source keys are merged, and distinct drops duplicate pairs before the
        // insert.
        database.signalDatabase.signalDao().insertRefs((memory.evidence.mapNotNull { (it as EvidenceTag).recordId } + memory.sourceKeys).map { MemoryRef(it.toString(), "m:${memory.id}") }.distinct())
    }
}
