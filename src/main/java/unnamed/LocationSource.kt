/*
 * Reads the phone's location: current gives the newest last-known fix among the enabled location
 * providers, or none when there is no fix or location access is not granted.
 */
package unnamed

import android.content.Context
import android.location.LocationManager

class LocationSource(private val context: Context) {
    fun current(): LocationFix {
        val manager = context.getSystemService(LocationManager::class.java)
        val fix = try {
            manager?.getProviders(true)?.mapNotNull { manager.getLastKnownLocation(it) }?.maxByOrNull { it.time }
        } catch (e: SecurityException) {
            null
        }
        return LocationFix(fix, fix?.provider ?: "location", System.currentTimeMillis())
    }
}
