/*
 * What a LocationSource read: the location (null when there is none), where it came from (its
 * provider) and when it was read (epoch milliseconds).
 */
package unnamed

import android.location.Location

data class LocationFix(val location: Location?, val origin: String, val capturedAt: Long)
