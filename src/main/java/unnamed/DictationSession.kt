/*
 * A watch dictation on one Pebble watch. await asks the watch, through the Pebble app's messenger,
 * to record under a record key (the text value of message key 0, sent to the watchapp that
 * SignalListener takes messages from) and waits until the Pebble app has delivered the request.
 * The watch answers with a transcript message: a text value {"kind":"transcript","record_id":..,
 * "text":..}. WatchAppRegistry offers the watch's messages to take, which completes transcript
 * with the text of the transcript answering that key's record id.
 */
package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class DictationSession(val watchId: String, private val messenger: WatchMessenger) {
    /** The watch's transcript, completed once by take. */
    val transcript = CompletableDeferred<String>()

    /** The record key last sent to the watch (await). */
    @Volatile var key: String = ""
        private set

    /** The record id the current key names; null until await. */
    @Volatile private var recordId: JsonElement? = null

    suspend fun await(key: String) {
        this.key = key
        recordId = Json.parseToJsonElement(key).jsonObject["record_id"]
        val values = Bundle()
        values.putString("0_TYPE", "String")
        values.putString("0_VALUE", key)
        val request = bundleOf("ACTION" to "SEND_DATA_TO_WATCH", "WATCHAPP_UUID" to WatchConnection.WATCHAPP_UUID,
            "DATA_DICTIONARY" to values, "WATCHES_ID" to arrayOf(watchId))
        @Suppress("UNCHECKED_CAST")
        val results = suspendCoroutineUninterceptedOrReturn { messenger.send(request, it) } as Map<WatchId, SendResult>?
        val result = checkNotNull(results) { "The Pebble app is not reachable. Pick it in Settings." }[WatchId(watchId)]
        check(result == SendResult.Success) { "The watch did not take the dictation request ($result)." }
    }

    /** True when one of values is the transcript answering the current key; it then completes transcript. */
    fun take(values: Collection<WatchValue>): Boolean {
        val recordId = recordId ?: return false
        for (value in values) {
            val message = (value as? StringValue)?.value ?: continue
            val answer = runCatching { Json.parseToJsonElement(message) }.getOrNull() as? JsonObject ?: continue
            if (answer["kind"]?.jsonPrimitive?.content == "transcript" && answer["record_id"] == recordId) {
                return transcript.complete(answer["text"]?.jsonPrimitive?.content ?: continue)
            }
        }
        return false
    }
}

/**
 * The record key a dictation sends to the watch: the request kind, the id of the record it is made
 * for and the answer provider of the settings it runs with, as JSON text.
 */
fun AppService.Companion.recordKey(kind: String, recordId: String, request: CaptureSnapshot): String =
    JsonObject(mapOf("kind" to JsonPrimitive(kind), "record_id" to JsonPrimitive(recordId), "provider" to JsonPrimitive(request.provider))).toString()
