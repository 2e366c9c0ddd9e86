/*
 * A home action of a ChatSession, launched as one of its jobs (ChatSession.launch); kind chooses
 * it. Kind 2 exports the home's action history (the exportHomeActivity command): every ledger
 * entry, with its targets and parameters, as JSON, into home-activity.json in the app's cache
 * directory (java.io.tmpdir is the app's cache on Android), with the count of older actions kept
 * only in the encrypted archive. No connection or provider credentials are in the ledger, so
 * none go into the file. Kind 3 puts the rule store's rules into the session's state again, even
 * when they look unchanged.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.encodeToJsonElement

class HomeActionCoroutine(
    @JvmField val session: ChatSession,
    completion: Continuation?,
    @JvmField val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (kind) {
            2 -> exportActivity()
            else -> session.sync(true)
        }
    }

    private suspend fun exportActivity() {
        val home = session.store.currentState()
        @Suppress("UNCHECKED_CAST")
        val entrySerializer = HomeLedgerEntry.Companion.serializer() as KSerializer<HomeLedgerEntry>
        val json = Json { encodeDefaults = true }
        val text = json.encodeToString(JsonObject.serializer(), JsonObject(mapOf(
            "exportedAt" to JsonPrimitive(session.store.now()),
            "archivedActions" to JsonPrimitive(home.archivedIntents),
            "actions" to json.encodeToJsonElement(ListSerializer(entrySerializer), home.ledger),
        )))
        withContext(Dispatchers.IO) {
            File(System.getProperty("java.io.tmpdir"), "home-activity.json").writeText(text)
        }
    }
}
