/*
 * The watch apps whose phone side is running, each under the id it was registered with; message
 * values from a watch are delivered to the app found here.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class WatchAppRegistry {
    val apps: MutableMap<String, WatchApp> = ConcurrentHashMap()

    /**
     * Watch dictations waiting for their transcript, by watch id: a message from that watch is first
     * offered to its dictation, and goes no further when the dictation took it as its transcript.
     */
    val dictations: MutableMap<String, DictationSession> = ConcurrentHashMap()

    /**
     * Delivers message values from a watch to the app registered under watchId, through the app's
     * own delivery in CoroutineTask's case 6: an unknown
     * app, more than 32 values, or values of more than 4096 bytes in all fail. A value whose key id
     * is one of the app's message keys goes to the app's script under that key's name, others are
     * skipped; a byte array, or a number that is not a whole number, fails the delivery. The
     * script's answer decides success. A message the watch's waiting dictation takes goes to it instead.
     */
    suspend fun handleAppMessage(watchId: String, values: Map<UInt, WatchValue>): TransmissionResult {
        if (dictations[watchId]?.take(values.values) == true) return DeliverySucceeded
        return suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            CoroutineTask(this, watchId, values, null, 6).invoke(null, continuation)
        } as TransmissionResult
    }
}
