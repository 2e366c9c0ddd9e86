/*
 * Turns a stored version-1 replay journal into a retired version-2 wrapper, under a mutex, after
 * checking every entry. retire reads the raw journal through the invoker and treats a missing one
 * as an empty version-1 journal. It returns early if the journal is already a retired version 2
 * whose kept legacy journal validates; otherwise it validates the journal and writes the wrapper
 * back through the store. Validation throws on the first malformed field, so nothing is written
 * unless the whole journal passes.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class HomeWatchReplay(
    private val invoker: JournalReader,
    private val store: JournalStore,
) {
    private val mutex = Mutex()
    private val liveEntries = linkedMapOf<String, ReplayEntry>()

    suspend fun retire(): Unit = mutex.withLock {
        // Retiring is refused while any entry is held in liveEntries.
        check(liveEntries.isEmpty()) { "Cannot retire a live legacy journal." }
        val raw = invoker("signal-home-watch-replay-v1")
        if (raw != null) {
            // Text over this length is rejected before it is parsed.
            require(raw.length <= 18874368)
        }
        val value = raw?.let { Json.parseToJsonElement(it).jsonObject }
            ?: buildJsonObject { put("version", JsonPrimitive(1)); put("entries", buildJsonObject {}) }
        // A second retire is a no-op: it sees version 2 and only re-checks the kept journal.
        if (value["version"]?.jsonPrimitive?.intOrNull == 2) {
            require(value["retired"]?.jsonPrimitive?.content?.toBooleanStrictOrNull() == true)
            validateReplayJournal((value["legacy"] ?: error("Missing retained journal")).jsonObject)
            return@withLock
        }
        validateReplayJournal(value)
        store.write(
            "signal-home-watch-replay-v1",
            buildJsonObject { put("version", JsonPrimitive(2)); put("retired", JsonPrimitive(true)); put("legacy", value) }.toString(),
        )
    }

    private companion object {
        val HomeWatchActions = listOf("home-list", "home-open", "home-review", "home-confirm", "home-cancel", "home-phone")

        private fun validateReplayJournal(journal: JsonObject) {
            require(journal["version"]?.jsonPrimitive?.intOrNull == 1)
            val record = (journal["entries"] ?: error("Missing replay entries")).jsonObject
            require(record.size <= 4096)
            // Each key and hash must be exactly 64 lowercase hex characters. A "done" entry needs
            // a response whose JSON text is at most 4096 bytes, while a "reserved" entry gets a
            // null response. The mapped entries are discarded, so this call only validates.
            record.mapValues { (requestId, item) ->
                require(requestId.length == 64 && requestId.all { it in "0123456789abcdef" })
                val entry = item.jsonObject
                val requestHash = entry["hash"]?.jsonPrimitive?.content ?: error("Missing fingerprint")
                require(requestHash.length == 64 && requestHash.all { it in "0123456789abcdef" })
                val state = entry["state"]?.jsonPrimitive?.content
                require(state == "reserved" || state == "done")
                val response = if (state == "done") (entry["response"] ?: error("Missing result")).jsonObject else null
                response?.let { require(it.toString().encodeToByteArray().size <= 4096) }
                ReplayEntry(response, requestHash)
            }
        }
    }
}
