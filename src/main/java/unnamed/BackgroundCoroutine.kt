/*
 * Holds two routines: one caches a record's lookup with an expiry and a bounded cache size, and
 * one speaks a record's summary in chunks. Caching always saves the record first, but caches the
 * lookup only when some evidence carries a future expiry. Speaking splits the text at spaces where
 * it can, without breaking surrogate pairs, and gives each chunk its own time limit.
 */
package unnamed

import android.speech.tts.TextToSpeech
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * Saves the record, then caches the lookup under its request key and prunes the
 * oldest other cached lookups.
 */
private class BackgroundCoroutine {

    suspend fun refreshLookupCache(viewModel: AppService, record: CellRecord, evidenceTypes: List<EvidenceTag>, requestKey: String) {
        viewModel.store().upsertRecord(record)
        // Missing or non-numeric expiresAt values are ignored. With none left the expiry is 0, so
        // the check below skips caching.
        val cacheExpiry = evidenceTypes.mapNotNull { evidence ->
            evidence.attributes["expiresAt"]?.toLongOrNull()
        }.maxOrNull() ?: 0L
        if (cacheExpiry <= viewModel.nowMillis()) return
        // Rows that fail to decode are skipped. Sorting puts the earliest expiry first, so those
        // are evicted first.
        val current = viewModel.store().getDecryptedValues("lookup_cache")
            .mapNotNull { row -> runCatching { viewModel.json.decodeFromString(CachedLookup.serializer(), row) }.getOrNull() }
            .sortedBy { it.expiresAt }
        // Evict the oldest other entries once the cache holds more than 31.
        val overflow = (current.size - 31).coerceAtLeast(0)
        // The current key is never evicted. With 35 cached rows the overflow is 4, so the four
        // earliest-expiring other keys are deleted.
        for (stale in current.filter { it.requestKey != requestKey }.take(overflow)) {
            viewModel.store().deleteKeys(setOf(stale.requestKey))
        }
        val store = viewModel.store()
        val entry = CachedLookup(requestKey, record, cacheExpiry)
        val encoded = viewModel.json.encodeToString(CachedLookup.serializer(), entry)
        withContext(store.dispatcher) {
            // The entry is indexed by the related ids plus the record's own id.
            store.putLookup(requestKey, encoded, record.relatedIds + record.id)
        }
    }
}

/** Speaks a record's text through Android speech in chunks, each within its own time limit. */
suspend fun CoroutineScope.speakInChunks(engineRef: SpeechEngineRef, session: SpeechSession, record: CellRecord, sessionId: Long) {
    val engine = session.engineFactory.create()
    session.activeEngine = engine
    engineRef.engine = engine
    // Initialization gets at most 15 seconds, and ensureActive stops here if the scope was
    // cancelled meanwhile.
    val voice = withTimeout(15_000L) { engine.initialize() }
    ensureActive()
    val text = record.summary
    val maxLength = minOf(3000, TextToSpeech.getMaxSpeechInputLength())
    // At least 2 keeps a chunk non-empty after end steps back over a surrogate, so start always
    // advances.
    require(maxLength >= 2)
    val chunks = ArrayList<String>()
    var start = 0
    while (start < text.length) {
        var end = minOf(start + maxLength, text.length)
        if (end < text.length) {
            // Prefer breaking after a space in the back half of the chunk.
            val space = text.lastIndexOf(' ', end - 1)
            // With maxLength 3000 and start 0, a break happens only at a space past index 1500,
            // and end moves just after it.
            if (space > maxLength / 2 + start) {
                end = space + 1
            }
            // Never split a surrogate pair.
            if (Character.isHighSurrogate(text[end - 1])) {
                end--
            }
        }
        chunks.add(text.substring(start, end))
        start = end
    }
    for (chunk in chunks) {
        withTimeout(180_000L) {
            engine.speak(chunk, sessionId, session, record, voice)
        }
    }
}
