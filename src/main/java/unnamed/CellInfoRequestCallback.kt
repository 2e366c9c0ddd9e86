/*
 * Receives the answer to TelephonyManager.requestCellInfoUpdate and completes the deferred with it:
 * the fresh cell list, or the failure the modem reported (its detail, or an exception naming the
 * error code when it gave none).
 */
package unnamed

import android.telephony.CellInfo
import android.telephony.TelephonyManager
import kotlinx.coroutines.CompletableDeferred

class CellInfoRequestCallback(private val deferred: CompletableDeferred<in List<CellInfo>>) :
    TelephonyManager.CellInfoCallback() {

    override fun onCellInfo(cellInfo: List<CellInfo>) {
        deferred.complete(cellInfo)
    }

    override fun onError(errorCode: Int, detail: Throwable?) {
        deferred.completeExceptionally(detail ?: IllegalStateException("Cell info request failed with error $errorCode"))
    }
}
