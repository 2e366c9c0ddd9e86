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

    companion object {
        /** A reading of kind with its value text and unit, from origin at capturedAt. */
        @JvmStatic
        fun reading(kind: String, value: String, unit: String?, origin: String, capturedAt: Long): FallbackAction =
            EvidenceTag(kind = kind, origin = origin, value = value, unit = unit, collectedAt = capturedAt)
    }
}
