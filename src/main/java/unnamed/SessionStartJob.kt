/*
 * The presence scan (scanPresence): with the settings it was started under, it reads the devices
 * near the phone for each enabled presence source, the paired Bluetooth devices for
 * "presence.bluetooth" and the Wi-Fi access points last seen for "presence.wifi", and offers them
 * as presence candidates, each a record whose id is its source's key and whose device id is its
 * address, so a candidate can then be enrolled. The scan's time becomes the owner's lastScanTime;
 * a refused permission is shown as the presence status.
 */
package unnamed

import android.bluetooth.BluetoothManager
import android.content.Context
import android.net.wifi.WifiManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class SessionStartJob(@JvmField val owner: AppService, completion: Continuation?) : ActionCoroutine(completion) {
    override fun fresh(completion: Continuation?): ActionCoroutine = SessionStartJob(owner, completion)

    override suspend fun run(snapshot: CaptureSnapshot, startedAt: Long) {
        val scannedAt = owner.now()
        val candidates = try {
            withContext(Dispatchers.IO) { scan(snapshot.enabledSignals, scannedAt) }
        } catch (e: SecurityException) {
            owner.state.update { ScreenActions.change(it, mapOf("presenceStatus" to "Allow nearby device access to scan for presence.")) }
            return
        }
        owner.lastScanTime = scannedAt
        val status = if (candidates.isEmpty()) "No nearby devices found. Enrolled devices are checked again on each scan."
            else "Found ${candidates.size} nearby device${if (candidates.size == 1) "" else "s"}. Name one to enroll it."
        owner.state.update { ScreenActions.change(it, mapOf("presenceCandidates" to candidates, "presenceStatus" to status)) }
    }

    private fun scan(enabled: Set<String>, scannedAt: Long): List<CellRecord> {
        val found = ArrayList<CellRecord>()
        val context = owner.context
        if ("presence.bluetooth" in enabled) {
            val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
            adapter?.bondedDevices?.forEach { device ->
                found.add(CellRecord(id = "bluetooth", timestamp = scannedAt, title = device.name ?: device.address, kind = "presence",
                    source = "presence.bluetooth", deviceId = device.address))
            }
        }
        if ("presence.wifi" in enabled) {
            val wifi = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            wifi.scanResults.forEach { network ->
                found.add(CellRecord(id = "wifi", timestamp = scannedAt, title = network.SSID.ifBlank { network.BSSID }, kind = "presence",
                    source = "presence.wifi", deviceId = network.BSSID))
            }
        }
        return found
    }
}
