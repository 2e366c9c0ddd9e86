/*
 * The phone's link to one watch on which Signal Station's watchapp is open, through the Pebble app:
 * send hands the watchapp a JSON object as one app message (SEND_DATA_TO_WATCH to this watch's id),
 * each field under the message key of the same name that the watchapp's phone side (app) declares,
 * a field without one left out; a whole number goes as an Int32, anything else as its text. send
 * takes its caller's continuation, the compiled form of a suspending call, and ends with Unit once
 * the Pebble app reports the message sent to the watch; it fails with what the Pebble app reported
 * otherwise. fetcher serves the page's requests to the app's native API (the watch bridge's
 * handler), as ConnectionCheckCoroutine.fetchCapabilities sends them.
 */
package unnamed

import android.os.Bundle
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class WatchConnection(val watchId: String, private val app: WatchApp, val fetcher: RequestHandler) : AskSession {
    /** The watch's status line, where the connection check shows how the phone side answered. */
    val eventSink: WatchStatusLine get() = app.status

    /** Answers the watchapp page's host call requestId with its outcome. */
    fun sendResult(requestId: Int, success: Boolean, payload: JsonElement) = app.reportResult(requestId, success, payload)

    fun send(text: String, continuation: Continuation): Any? =
        (suspend { sendJson(text) }).startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun sendJson(text: String) {
        val values = Bundle()
        for ((name, element) in Json.parseToJsonElement(text).jsonObject) {
            // Keys are written unsigned, as the Pebble app reads them.
            val key = Integer.toUnsignedString(app.messageKeys[name] ?: continue)
            val value = element.jsonPrimitive
            val number = if (value.isString) null else value.intOrNull
            if (number != null) {
                values.putString(key + "_TYPE", "Int32")
                values.putLong(key + "_VALUE", number.toLong())
            } else {
                values.putString(key + "_TYPE", "String")
                values.putString(key + "_VALUE", value.content)
            }
        }
        val request = Bundle()
        request.putString("ACTION", "SEND_DATA_TO_WATCH")
        request.putString("WATCHAPP_UUID", WATCHAPP_UUID)
        request.putBundle("DATA_DICTIONARY", values)
        request.putStringArray("WATCHES_ID", arrayOf(watchId))
        @Suppress("UNCHECKED_CAST")
        val results = suspendCoroutineUninterceptedOrReturn<Any?> { app.messenger.send(request, it) } as Map<WatchId, SendResult>?
            ?: throw IllegalStateException("The Pebble app could not be reached. Pick it in the watch setup.")
        val result = results[WatchId(watchId)] ?: SendResult.fromBundle(null)
        check(result == SendResult.Success) { "The watch did not take the message ($result)." }
    }

    // As an AskSession (WatchSuspendLambda asks a capture of the watch through it): the link stays
    // usable for further sends, is known by its watch id and labelled as a Pebble link.
    override fun isPersistent(): Boolean = true

    override fun getIdentifier(): String = watchId

    override suspend fun sendMessage(text: String): Any? {
        sendJson(text)
        return Unit
    }

    override fun getLabel(): String = "pebble"

    companion object {
        /** Signal Station's watchapp, the one SignalListener takes messages from. */
        const val WATCHAPP_UUID = "e2fd86ec-dfb8-460c-afc1-ebe4d071657a"
    }
}
