/*
 * The listener a location lookup registers with every usable provider (SignalCoroutineBody kind
 * 14): the first fix any of them reports completes pending; later fixes are ignored.
 */
package unnamed

import android.location.Location
import android.location.LocationListener
import kotlinx.coroutines.CompletableDeferred

class LocationUpdateListener(private val pending: CompletableDeferred<Any?>?) : LocationListener {
    override fun onLocationChanged(location: Location) {
        pending?.complete(location)
    }
}
