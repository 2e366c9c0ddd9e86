/*
 * The drafts of captures: save keeps the requested signal keys with the settings as the current
 * draft; reading makes a reading of one kind, and missing the notes for kinds that could not be read.
 * load (continueLoad in the compiled form, SuspendContinuation its frame) takes the capture's
 * readings of the signal keys from the platform.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class DraftStore(@JvmField val context: Context) {
    /** The draft saved last, or null before the first. */
    @Volatile var draft: CaptureSnapshot? = null
        private set

    /** The settings with keys as the signals to capture, kept as the current draft. */
    fun save(keys: LinkedHashSet<String>, settings: CaptureSnapshot): CaptureSnapshot =
        settings.copy(enabledSignals = LinkedHashSet(keys)).also { draft = it }

    /** Runs step (filterWifiKeys' reading step) on keys and gives its result. */
    suspend fun applyKeys(keys: List<String>, step: suspend (List<String>) -> Any?): Any? = step(keys)

    /** One "unavailable" note from origin for each kind. */
    fun missing(origin: String, kinds: List<String>): List<FallbackAction> {
        val now = System.currentTimeMillis()
        return kinds.map { kind -> EvidenceTag(kind = kind, origin = origin, value = "unavailable", collectedAt = now, status = "unavailable") }
    }

    // For DeviceInfoCollector: readings of the device itself (battery, charging, time, platform, network).
    /** A reading of kind from the device now; with no value it is the note that kind is missing, status saying why. */
    fun device(kind: String, value: String?, unit: String?, status: String?, detail: String?): FallbackAction =
        EvidenceTag(
            kind = kind,
            origin = "device",
            value = value ?: status ?: "unavailable",
            unit = unit,
            collectedAt = System.currentTimeMillis(),
            status = status,
            detail = detail,
        )

    /** The readings of the Wi-Fi, Bluetooth, cell, device and location signals keys enable ("wifi", "wifi.scan", ...), taken at collectedAt. */
    @Suppress("UNCHECKED_CAST")
    suspend fun load(keys: Set<String>, collectedAt: Long): List<EvidenceTag> =
        suspendCoroutineUninterceptedOrReturn<Any?> { continueLoad(LinkedHashSet(keys), collectedAt, it) } as List<EvidenceTag>

    /**
     * load in the compiled form: continuation is the caller's, or this load's own frame resuming
     * (its top state bit set) with the readings that were read on the IO dispatcher.
     */
    fun continueLoad(keys: LinkedHashSet<String>?, collectedAt: Long?, continuation: kotlin.coroutines.Continuation<*>): Any? {
        val frame = if (continuation is SuspendContinuation && continuation.stateFlags and Int.MIN_VALUE != 0) {
            continuation.also { it.stateFlags -= Int.MIN_VALUE }
        } else {
            SuspendContinuation(this, continuation)
        }
        if (frame.stateFlags == 0) {
            frame.pendingKeys = keys
            frame.stateFlags = 1
            val at = collectedAt ?: System.currentTimeMillis()
            // Each reading's category is the source it was read for (its kind up to the first dot), the key
            // the evidence trimmer (ToolCallUtils.buildSelection) files a record's coverage under.
            val read = (suspend { withContext(Dispatchers.IO) {
                (readSignals(context, keys.orEmpty(), at) + device(keys.orEmpty())).map { it.copy(category = it.category ?: it.kind.substringBefore('.')) }
            } })
                .startCoroutineUninterceptedOrReturn(frame)
            if (read === COROUTINE_SUSPENDED) return read
            frame.resultValue = read
        }
        kt6.d(frame.resultValue)
        return frame.resultValue
    }

    /** The device's own readings ("device": battery and charging, DeviceInfoCollector) and its location fix ("location"). */
    @Suppress("UNCHECKED_CAST")
    private suspend fun device(keys: Set<String>): List<EvidenceTag> {
        val deviceKeys = keys.filterTo(LinkedHashSet()) { it.substringBefore('.') == "device" }
        val device = if (deviceKeys.isEmpty()) emptyList() else DeviceInfoCollector(this, deviceKeys, null, 1).G(null) as List<EvidenceTag>
        // The fix is PermissionCheckCoroutine's location check (SignalCoroutineBody kind 14: a fresh fix within 8 s, else
        // the newest last-known one), under the draft's settings (their mode), or the keys' own.
        val location = if (keys.none { it.substringBefore('.') == "location" }) emptyList() else AssistantWorker().lookupLocation(this,
            LocationSource(context, PermissionCheckCoroutine(LinkedHashSet(keys), draft ?: CaptureSnapshot(enabledSignals = keys), this).checkLocation()))
        return device + location
    }

    /**
     * Runs block when the app holds every runtime permission the signal keys need
     * (SignalPermissionActivity.permissionsFor), and gives its result; otherwise nothing runs and the
     * result is one "unavailable" note from "permission" for each key.
     */
    suspend fun runWithPermissions(keys: List<String>, block: suspend () -> Any): Any {
        val needed = cysarix.pebble.signal.SignalPermissionActivity.permissionsFor(keys.toTypedArray(), false, false)
        return if (needed.all { hasPermission(it) }) block() else missing("permission", keys)
    }

    /** For the location lookup (SignalCoroutineBody kind 14): whether the app holds the runtime permission. */
    fun hasPermission(permission: String): Boolean =
        context.checkSelfPermission(permission) == android.content.pm.PackageManager.PERMISSION_GRANTED

    companion object {
        /** Whether location services are switched on (the location lookup asks before any provider). */
        @JvmStatic
        fun isLocationEnabled(manager: android.location.LocationManager): Boolean = manager.isLocationEnabled

        /**
         * A fix's elapsed-realtime stamp as wall-clock milliseconds (now less the fix's age), or
         * null when the fix carries no stamp or one later than now.
         */
        @JvmStatic
        fun toWallClockMillis(elapsedRealtimeNanos: Long): Long? {
            val ageNanos = android.os.SystemClock.elapsedRealtimeNanos() - elapsedRealtimeNanos
            if (elapsedRealtimeNanos <= 0L || ageNanos < 0L) return null
            return System.currentTimeMillis() - ageNanos / 1_000_000L
        }

        /**
         * For DeviceInfoCollector: store's device reading, each set bit of mask leaving one argument
         * at its default, none (bit 1 value, 2 unit, 3 status, 4 detail).
         */
        @JvmStatic
        fun createValue(store: DraftStore, kind: String, value: String?, unit: String?, status: String?, detail: String?, mask: Int): FallbackAction =
            store.device(
                kind,
                if (mask and 2 != 0) null else value,
                if (mask and 4 != 0) null else unit,
                if (mask and 8 != 0) null else status,
                if (mask and 16 != 0) null else detail,
            )

        /** A reading of kind with its value text and unit, from origin at capturedAt. */
        @JvmStatic
        fun reading(kind: String, value: String, unit: String?, origin: String, capturedAt: Long): FallbackAction =
            EvidenceTag(kind = kind, origin = origin, value = value, unit = unit, collectedAt = capturedAt)
    }
}
