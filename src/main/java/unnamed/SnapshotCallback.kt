/*
 * What WatchSyncCoroutine's snapshot flow does with the record processSnapshot saved: it is opened
 * (the selected record), and the log notes how long after the action's start (startedAt) it was
 * saved. kind is its variant, 0 (the only one).
 */
package unnamed

class SnapshotCallback(
    @JvmField val owner: LocationViewModel,
    @JvmField val startedAt: Long,
    @JvmField val kind: Int,
) : (CellRecord) -> Unit {
    override fun invoke(record: CellRecord) {
        owner.openRecord(record.id)
        owner.log("capture", "Snapshot saved", "${record.id} after ${owner.now() - startedAt} ms")
    }
}
