/*
 * Rules on single readings (SampleSaver): whether a reading renews the time a session's evidence
 * was last updated, whether a stored reading is of a signal the reading settings enable, and whether
 * a reading was fresh when it was captured.
 */
package unnamed

object EvidenceTagUtils {
    /** A reading that was taken (not marked unavailable) renews the evidence's update time. */
    @JvmStatic
    fun needsRefresh(tag: EvidenceTag): Boolean = tag.status != "unavailable"

    /**
     * Whether reading is of a signal enabled in settings (the enabled signal keys): a key names its
     * family before the first dot, so "wifi.scan" enables "wifi" readings.
     */
    @JvmStatic
    fun matchesSettings(reading: StoredReading, settings: Set<*>): Boolean =
        settings.any { it == reading.kind || it.toString().substringBefore('.') == reading.kind }

    /**
     * Whether a reading was measured at the capture: within the 15-second window of freshness
     * (TrackedSignal.isFresh) before it was collected.
     */
    @JvmStatic
    fun isFreshAtCapture(tag: EvidenceTag): Boolean = tag.observedAt?.let { tag.collectedAt - it in 0L..15000L } ?: false
}
