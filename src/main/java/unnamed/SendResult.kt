/*
 * What the Pebble app reports for one watch after it was asked to send something there: sent,
 * watch not connected, refused (NACK) by the watch, timed out, another app open on the watch, no
 * permission, or a kind this app does not know. fromBundle reads one watch's entry of a reply, whose
 * TYPE string names the kind (and MESSAGE carries the text of an UNKNOWN one).
 */
package unnamed

import android.os.Bundle

sealed class SendResult {
    data object Success : SendResult()

    data object WatchNotConnected : SendResult()

    data object WatchNacked : SendResult()

    data object Timeout : SendResult()

    data object DifferentAppOpen : SendResult()

    data object NoPermissions : SendResult()

    data class Unknown(val message: String?) : SendResult()

    companion object {
        fun fromBundle(bundle: Bundle?): SendResult {
            if (bundle == null) {
                return Unknown("Missing result for the watch")
            }
            return when (val type = bundle.getString("TYPE")) {
                "SUCCESS" -> Success
                "FAILED_WATCH_NOT_CONNECTED" -> WatchNotConnected
                "FAILED_WATCH_NACKED" -> WatchNacked
                "FAILED_TIMEOUT" -> Timeout
                "FAILED_DIFFERENT_APP_OPEN" -> DifferentAppOpen
                "FAILED_NO_PERMISSIONS" -> NoPermissions
                "UNKNOWN" -> Unknown(bundle.getString("MESSAGE"))
                else -> Unknown(type)
            }
        }
    }
}
