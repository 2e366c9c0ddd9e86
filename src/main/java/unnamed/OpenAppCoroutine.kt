/*
 * Wraps the callback-based ConnectIQ openApplication call in a suspending call that resumes with
 * the GarminOpenResult that OpenCallback delivers.
 */
package unnamed

import android.util.Log
import com.garmin.android.connectiq.ConnectIQ
import com.garmin.android.connectiq.IQDevice
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class OpenAppCoroutine(private val connectIq: ConnectIQ,private val device: IQDevice,private val app: GarminMessage) {
    /**
     * If openApplication throws, only the exception class name is logged, and the caller gets
     * FAILED unless the continuation was already resumed or cancelled.
     */
    suspend operator fun invoke(): Any? { return suspendCancellableCoroutine<GarminOpenResult> { cont ->
        try { connectIq.openApplication(device, app.iqApp, OpenCallback(cont)) } catch (e: Exception) { Log.w("SignalGarmin", "Open failed: " + e.javaClass.simpleName); if (cont.isActive) cont.resume(GarminOpenResult.FAILED) }
    } }
}
