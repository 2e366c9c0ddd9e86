/*
 * Wraps a Connect IQ message send as a cancellable suspend call whose Boolean result comes from a
 * callback, or false if the send throws.
 */
package unnamed

import android.util.Log
import com.garmin.android.connectiq.ConnectIQ
import com.garmin.android.connectiq.IQDevice
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

suspend fun sendGarminMessage(connectIq: ConnectIQ, device: IQDevice, message: GarminMessage, payload: Map<*, *>): Boolean {
    return suspendCancellableCoroutine { cont ->
        try {
            connectIq.sendMessage(device, message.id, payload, GarminCallback(cont))
        } catch (e: Exception) {
            Log.w("SignalGarmin", "Send failed: ${e.javaClass.simpleName}")
            // Guards against resuming a continuation that was already cancelled or completed.
            if (cont.isActive) {
                cont.resume(false)
            }
        }
    }
}
