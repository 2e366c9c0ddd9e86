/*
 * Capturing the phone's current context as a saved record (captureContext): each Wi-Fi network the
 * phone last scanned ("wifi", its signal strength in dBm), each paired Bluetooth device
 * ("bluetooth") and each cell the modem reports ("cellular", through CoroutineTask's cell query), for
 * the signals the action's settings enable ("wifi", "wifi.scan", "bluetooth.names", ...), read through
 * DraftStore.load (which adds the device's battery and location), and what the presence filter finds
 * for the presence sources ("presence.bluetooth", ...); an enabled
 * signal with no reading here is named in the record's warnings. A signal whose runtime permissions
 * are not granted is not read: they are asked for (SignalPermissionActivity) and the record says so. runCapture, processSnapshot and attachCapture are its
 * forms for the watch and capture actions (WatchSyncCoroutine): compiled suspending calls that take
 * the caller's continuation and give the record, or COROUTINE_SUSPENDED until it is saved.
 */
package unnamed

import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.os.SystemClock
import android.telephony.CellInfo
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoNr
import android.telephony.CellInfoWcdma
import android.telephony.TelephonyManager
import cysarix.pebble.signal.SignalPermissionActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Captures with the signals snapshot enables (the settings of this moment when null) and saves the
 * record, titled label and made at startedAt, under recordId (a new id when null), keeping at most
 * limit readings (all when null). With linkPrevious it names the newest capture before it as
 * related; a capture of the observation session sessionId is saved as its observation. It is added to the records and selected; announce shows in the status line that it was
 * saved.
 */
suspend fun AppService.captureContext(label: String, snapshot: CaptureSnapshot?, startedAt: Long, linkPrevious: Boolean,
    limit: Int?, recordId: String?, announce: Boolean, sessionId: String? = null): CellRecord {
    val requested = (snapshot ?: captureSnapshot()).enabledSignals
    // The signals whose runtime permissions Android has not granted are left out and asked for.
    val refused = requested.filter { signal ->
        SignalPermissionActivity.permissionsFor(arrayOf(signal), false, false)
            .any { context.checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED }
    }
    if (refused.isNotEmpty()) requestPermissions()
    val enabled = requested - refused.toSet()
    val id = recordId ?: AppService.newId()
    val collectedAt = now()
    // The presence sources' readings are what the presence filter finds (its state goes to the presence status).
    val presence = if (enabled.none { it.startsWith("presence.") }) null
        else withContext(Dispatchers.IO) { presenceFilter.filterPresence((snapshot ?: captureSnapshot()).copy(enabledSignals = enabled)) }
    val readings = (draftStore.load(enabled, collectedAt) + presence?.details.orEmpty())
        .take(limit ?: Int.MAX_VALUE).mapIndexed { index, tag -> tag.copy(recordId = "$id:$index") }
    // A signal key names its family before the first dot ("wifi.scan" is Wi-Fi); a presence reading's kind is its source.
    val missing = refused.map { "No $it reading: Android has not granted its permissions." } +
        enabled.filter { signal -> readings.none { it.kind == signal || it.kind == signal.substringBefore('.') } }.map { "No $it reading in this capture." }
    if (presence != null) state.update { ScreenActions.change(it, mapOf("presenceStatus" to presence.state)) }
    val current = state.value
    val previous = current.records.map { it as CellRecord }.filter { it.kind == "capture" }.maxByOrNull { it.timestamp }
    val record = CellRecord(id = id, conversationId = current.threadId, timestamp = startedAt, title = label,
        summary = "${readings.size} reading${if (readings.size == 1) "" else "s"} of ${readings.map { it.kind }.distinct().joinToString().ifEmpty { "no signal" }}.",
        provider = "local", evidence = readings, kind = if (sessionId == null) "capture" else "observation", sessionId = sessionId, warnings = missing, sources = readings.map { it.kind }.toSet(),
        relatedIds = if (linkPrevious && previous != null) listOf(previous.id) else emptyList(),
        // Where it was taken ("lat,lon" of its location fix, as environment records name a place), so samples at one place compare.
        locationKey = readings.firstOrNull { it.kind == "location" && it.attributes["latitude"] != null }
            ?.let { "%.4f,%.4f".format(java.util.Locale.ROOT, it.attributes.getValue("latitude").toDouble(), it.attributes.getValue("longitude").toDouble()) }.orEmpty())
    withContext(Dispatchers.IO) { repository().upsertRecord(record) }
    state.update { ScreenActions.change(it, mapOf("records" to listOf(record) + it.records, "selectedRecordId" to record.id, "selectedRecord" to record)) }
    if (announce) showMessage(if (refused.isEmpty()) "$label saved in History." else "$label saved in History without ${refused.joinToString()}: allow their permissions and capture again.")
    return record
}

/** The readings of the enabled Wi-Fi, Bluetooth and cell signals ("wifi", "wifi.scan", ...); a signal Android refuses to read gives none. */
internal suspend fun readSignals(context: Context, enabled: Set<String>, collectedAt: Long): List<EvidenceTag> {
    val tags = ArrayList<EvidenceTag>()
    if (enabled.any { it.substringBefore('.') == "wifi" }) {
        val wifi = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // A scan result's timestamp is microseconds since boot.
        val bootMicros = SystemClock.elapsedRealtimeNanos() / 1000
        runCatching { wifi.scanResults }.getOrDefault(emptyList()).forEach { network ->
            tags.add(EvidenceTag("wifi", "phone", network.SSID.ifBlank { network.BSSID }, "dBm", collectedAt,
                collectedAt - (bootMicros - network.timestamp) / 1000, numericValue = network.level.toDouble(), name = "rssi",
                attributes = mapOf("address" to network.BSSID)))
        }
    }
    if (enabled.any { it.substringBefore('.') == "bluetooth" }) {
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        runCatching { adapter?.bondedDevices.orEmpty() }.getOrDefault(emptySet()).forEach { device ->
            tags.add(EvidenceTag("bluetooth", "phone", device.name ?: device.address, null, collectedAt, collectedAt,
                name = "paired", attributes = mapOf("address" to device.address)))
        }
    }
    if (enabled.any { it.substringBefore('.') == "cellular" }) {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        @Suppress("UNCHECKED_CAST")
        val query = CoroutineTask(telephony, "cellular", "", null, 13) as suspend CoroutineScope.() -> Any?
        val answer = if (telephony == null) null else withContext(Dispatchers.IO, query) as CellInfoResult
        answer?.cells.orEmpty().forEach { cell ->
            val info = cell as CellInfo
            val (type, identity) = cellIdentity(info)
            // A cell's timestamp is milliseconds since boot; a strength the modem does not report stays unknown.
            val observedAt = collectedAt - (SystemClock.elapsedRealtime() - info.timestampMillis)
            tags.add(EvidenceTag("cellular", "phone", "$type $identity", "dBm", collectedAt, observedAt,
                numericValue = info.cellSignalStrength.dbm.takeIf { it != CellInfo.UNAVAILABLE }?.toDouble(), name = "rssi",
                attributes = mapOf("type" to type, "cell" to identity, "registered" to info.isRegistered.toString())))
        }
    }
    return tags
}

/** The radio type of a cell and its identity: network code (MCC-MNC) and cell id. */
private fun cellIdentity(cell: CellInfo): Pair<String, String> = when (cell) {
    is CellInfoLte -> "LTE" to "${cell.cellIdentity.mccString}-${cell.cellIdentity.mncString} ${cell.cellIdentity.ci}"
    is CellInfoGsm -> "GSM" to "${cell.cellIdentity.mccString}-${cell.cellIdentity.mncString} ${cell.cellIdentity.cid}"
    is CellInfoWcdma -> "WCDMA" to "${cell.cellIdentity.mccString}-${cell.cellIdentity.mncString} ${cell.cellIdentity.cid}"
    is CellInfoNr -> "NR" to cell.cellIdentity.toString()
    else -> cell.javaClass.simpleName to cell.cellIdentity.toString()
}

/** captureContext in the compiled form. */
fun AppService.runCapture(label: String, snapshot: CaptureSnapshot?, startedAt: Long, linkPrevious: Boolean, limit: Int?,
    recordId: String?, announce: Boolean, continuation: Continuation): Any? =
    (suspend { captureContext(label, snapshot, startedAt, linkPrevious, limit, recordId, announce) }).startCoroutineUninterceptedOrReturn(continuation)

/** A capture of snapshot ("Signal snapshot", at this moment) whose saved record then goes to onSaved, in the compiled form. */
fun AppService.processSnapshot(snapshot: CaptureSnapshot?, announce: Boolean, limit: Int?, onSaved: (CellRecord) -> Unit,
    continuation: Continuation): Any? =
    (suspend { onSaved(captureContext("Signal snapshot", snapshot, now(), false, limit, null, announce)) }).startCoroutineUninterceptedOrReturn(continuation)

/** LocationViewModel.startCapture: a capture of snapshot made at startedAt whose saved record then goes to sink, in the compiled form. */
fun startCapture(owner: AppService, sink: (CellRecord) -> Unit, snapshot: CaptureSnapshot?, startedAt: Long, limit: Int?, continuation: Continuation): Any? =
    (suspend { sink(owner.captureContext("Signal snapshot", snapshot, startedAt, false, limit, null, true)) }).startCoroutineUninterceptedOrReturn(continuation)

/**
 * A new capture of the current context (linked to the one before, no status line) attached to the
 * question being written, in the compiled form; LocationViewModel.attachCapture is this.
 */
fun attachCapture(owner: AppService, snapshot: CaptureSnapshot?, startedAt: Long, continuation: Continuation): Any? =
    (suspend {
        val record = owner.captureContext("Capture current context", snapshot, startedAt, true, null, null, false)
        owner.state.update { ScreenActions.change(it, mapOf("attachedRecords" to ArrayList(it.attachedRecords + record))) }
    }).startCoroutineUninterceptedOrReturn(continuation)
