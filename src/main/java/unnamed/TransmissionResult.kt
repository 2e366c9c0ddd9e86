/*
 * How a watch event was taken, reported back to the Pebble app as a Bundle under
 * "TRANSMISSION_RESULTS": its "RESULT" string names the outcome.
 */
package unnamed

import android.os.Bundle

sealed interface TransmissionResult

/** The event was not for this app, or this app does not process it. */
data object UnhandledTransmission : TransmissionResult

fun TransmissionResult.toBundle(): Bundle = Bundle().apply {
    putString("RESULT", this@toBundle.toString())
}
