/*
 * Rules on single readings (SampleSaver): whether a reading renews the time a session's evidence
 * was last updated, and whether a stored reading is of a signal the reading settings enable.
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
}
