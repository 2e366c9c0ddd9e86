/*
 * The Connect IQ open-application listener that resumes a waiting open request with the
 * GarminOpenResult for the SDK's answer, unless the request was cancelled or already resumed.
 */
package unnamed

import com.garmin.android.connectiq.ConnectIQ
import com.garmin.android.connectiq.IQApp
import com.garmin.android.connectiq.IQDevice
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class OpenCallback(private val cont: CancellableContinuation<GarminOpenResult>) : ConnectIQ.IQOpenApplicationListener {
    override fun onOpenApplicationResponse(device: IQDevice, app: IQApp, status: ConnectIQ.IQOpenApplicationStatus) {
        val result = when (status) {
            ConnectIQ.IQOpenApplicationStatus.PROMPT_SHOWN_ON_DEVICE -> GarminOpenResult.OPENED
            ConnectIQ.IQOpenApplicationStatus.APP_IS_ALREADY_RUNNING -> GarminOpenResult.ALREADY_RUNNING
            ConnectIQ.IQOpenApplicationStatus.APP_IS_NOT_INSTALLED -> GarminOpenResult.NOT_INSTALLED
            ConnectIQ.IQOpenApplicationStatus.PROMPT_NOT_SHOWN_ON_DEVICE,
            ConnectIQ.IQOpenApplicationStatus.UNKNOWN_FAILURE -> GarminOpenResult.FAILED
        }
        if (cont.isActive) {
            cont.resume(result)
        }
    }
}
