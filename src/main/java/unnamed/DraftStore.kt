/*
 * The drafts of captures: save keeps the requested signal keys with the settings as the current
 * draft; reading makes a reading of one kind, and missing the notes for kinds that could not be read.
 */
package unnamed

import android.content.Context

class DraftStore(@JvmField val context: Context) {
    /** The draft saved last, or null before the first. */
    @Volatile var draft: CaptureSnapshot? = null
        private set

    /** The settings with keys as the signals to capture, kept as the current draft. */
    fun save(keys: LinkedHashSet<String>, settings: CaptureSnapshot): CaptureSnapshot =
        settings.copy(enabledSignals = LinkedHashSet(keys)).also { draft = it }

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

    companion object {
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
