/*
 * One reading as the store keeps it on a saved record: its key (the "<recordId>:<index>" it is
 * bound to), its version (when it was collected, epoch milliseconds), its value and the kind of
 * signal it is. SampleSaver.sameAsLast checks expected readings against those the store loads.
 */
package unnamed

data class StoredReading(
    @JvmField val key: String,
    @JvmField val version: Long,
    @JvmField val value: String,
    @JvmField val kind: String,
) {
    companion object {
        /** The readings record carries, as stored with it. */
        @JvmStatic
        fun of(record: CellRecord): List<StoredReading> = record.evidence.mapIndexed { index, tag ->
            StoredReading(tag.recordId ?: "${record.id}:$index", tag.collectedAt, tag.value, tag.kind)
        }
    }
}
