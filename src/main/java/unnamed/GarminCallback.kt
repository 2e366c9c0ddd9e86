/*
 * The Connect IQ send listener that resumes a waiting send with whether the SDK reports the
 * message delivered (SUCCESS), unless the send was cancelled or already resumed.
 */
package unnamed

import com.garmin.android.connectiq.ConnectIQ
import com.garmin.android.connectiq.IQApp
import com.garmin.android.connectiq.IQDevice
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class GarminCallback(private val cont: CancellableContinuation<Boolean>) : ConnectIQ.IQSendMessageListener {
    override fun onMessageStatus(device: IQDevice, app: IQApp, status: ConnectIQ.IQMessageStatus) {
        if (cont.isActive) {
            cont.resume(status == ConnectIQ.IQMessageStatus.SUCCESS)
        }
    }
}
