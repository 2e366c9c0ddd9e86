/*
 * Checks a reloaded sample against the store (SampleSaver.sameAsLast): every reading it carries is
 * among the stored readings (same key, version and value) and is of a signal the settings enable.
 */
package unnamed

class RecordSyncer {
    fun verify(record: CellRecord, settings: SignalSettings, stored: List<StoredReading>): Boolean =
        StoredReading.of(record).all { reading ->
            reading in stored && EvidenceTagUtils.matchesSettings(reading, settings.enabled)
        }
}
