/*
 * The watch apps whose phone side is running, each under the id it was registered with; message
 * values from a watch are delivered to the app found here.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.serialization.json.JsonElement

class WatchAppRegistry {
    val apps: MutableMap<String, WatchApp> = ConcurrentHashMap()

    /**
     * Watch dictations waiting for their transcript, by watch id: a message from that watch is first
     * offered to its dictation, and goes no further when the dictation took it as its transcript.
     */
    val dictations: MutableMap<String, DictationSession> = ConcurrentHashMap()

    /**
     * Delivers message values from a watch to the app registered under watchId, by the steps of
     * the app's own delivery in CoroutineTask's case 6 (which is not in the build yet): an unknown
     * app, more than 32 values, or values of more than 4096 bytes in all fail. A value whose key id
     * is one of the app's message keys goes to the app's script under that key's name, others are
     * skipped; a byte array, or a number that is not a whole number, fails the delivery. The
     * script's answer decides success. A message the watch's waiting dictation takes goes to it instead.
     */
    suspend fun handleAppMessage(watchId: String, values: Map<UInt, WatchValue>): TransmissionResult {
        if (dictations[watchId]?.take(values.values) == true) return DeliverySucceeded
        val app = apps[watchId] ?: return DeliveryFailed
        if (values.size > 32 || values.values.sumOf { it.byteSize() } > 4096) {
            return DeliveryFailed
        }
        val json = LinkedHashMap<String, JsonElement>()
        for ((key, value) in values) {
            val name = app.messageKeys.entries.firstOrNull { it.value == key.k }?.key ?: continue
            json[name] = when (value) {
                is StringValue -> a82.c(value.value)
                is ByteArrayValue -> return DeliveryFailed
                else -> a82.b(value.rawValue().toString().toLongOrNull() ?: return DeliveryFailed)
            }
        }
        val accepted = suspendCoroutineUninterceptedOrReturn { continuation ->
            app.evaluateScript("receiveWatch(" + s82(json) + "); true", continuation)
        }
        return if (accepted as Boolean) DeliverySucceeded else DeliveryFailed
    }
}
