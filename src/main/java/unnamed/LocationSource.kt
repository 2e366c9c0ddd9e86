/*
 * Reads the phone's location: current gives the fix a location check found (DraftStore's capture), else
 * the newest last-known fix among the enabled location providers, or none when there is no fix or
 * location access is not granted. evaluate gives the presence the platform shows for a snapshot's
 * presence sources (PresenceFilter).
 */
package unnamed

import android.bluetooth.BluetoothManager
import android.content.Context
import android.location.LocationManager
import android.net.wifi.WifiManager

class LocationSource(private val context: Context, private val found: LocationResult? = null) {
    /** The fix found (a location check's LocationResult, its origin the fix's provider or why there is none), else the newest last-known one. */
    fun current(): LocationFix {
        if (found != null) return LocationFix(found.location, found.location?.provider ?: found.status, found.timestamp ?: System.currentTimeMillis())
        val manager = context.getSystemService(LocationManager::class.java)
        val fix = try {
            manager?.getProviders(true)?.mapNotNull { manager.getLastKnownLocation(it) }?.maxByOrNull { it.time }
        } catch (e: SecurityException) {
            null
        }
        return LocationFix(fix, fix?.provider ?: "location", System.currentTimeMillis())
    }

    /**
     * Presence for the snapshot's enabled presence sources, as the platform reports it now: each
     * paired Bluetooth device ("presence.bluetooth"), each Wi-Fi access point last scanned
     * ("presence.wifi") and the location fix ("presence.places") is one detail, a reading of its
     * source. A measured state counts what was seen ("2 signals nearby.", "No presence signal
     * nearby."); otherwise, and with no presence source, the state is not known. A source Android
     * refuses to read gives no detail.
     */
    fun evaluate(snapshot: CaptureSnapshot, isMeasuredState: Boolean): PresenceState {
        val sources = snapshot.enabledSignals.filter { it.startsWith("presence.") }
        if (sources.isEmpty()) return PresenceState("No presence source is enabled.", emptyList())
        val now = System.currentTimeMillis()
        val details = ArrayList<EvidenceTag>()
        if ("presence.bluetooth" in sources) {
            val adapter = context.getSystemService(BluetoothManager::class.java)?.adapter
            runCatching { adapter?.bondedDevices.orEmpty() }.getOrDefault(emptySet()).forEach {
                details.add(EvidenceTag("presence.bluetooth", "phone", it.name ?: it.address, null, now, now, name = "paired", attributes = mapOf("address" to it.address)))
            }
        }
        if ("presence.wifi" in sources) {
            val wifi = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            runCatching { wifi.scanResults }.getOrDefault(emptyList()).forEach {
                details.add(EvidenceTag("presence.wifi", "phone", it.SSID.ifBlank { it.BSSID }, "dBm", now, now, numericValue = it.level.toDouble(),
                    name = "rssi", attributes = mapOf("address" to it.BSSID)))
            }
        }
        if ("presence.places" in sources) {
            current().location?.let {
                details.add(EvidenceTag("presence.places", it.provider ?: "location", "latitude=${it.latitude}; longitude=${it.longitude}", "degrees", now, it.time))
            }
        }
        val state = when {
            !isMeasuredState -> "Presence is not measured."
            details.isEmpty() -> "No presence signal nearby."
            else -> "${details.size} presence signal${if (details.size == 1) "" else "s"} nearby."
        }
        return PresenceState(state, details)
    }
}
