/*
 * The outcome of one location lookup (SignalCoroutineBody kind 14, PermissionCheckCoroutine): the
 * fix or null, its status ("fresh", "cached", or why there is none: "permission_denied",
 * "location_services_disabled", "provider_unavailable", "unavailable", "disabled") and the fix's
 * wall-clock time in milliseconds, null without a fix.
 */
package unnamed

import android.location.Location

data class LocationResult(val location: Location?, val status: String, val timestamp: Long?)
