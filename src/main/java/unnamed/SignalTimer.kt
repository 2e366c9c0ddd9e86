/*
 * Records waiting out a window before they are taken up: SyncItemProcessor schedules an applied
 * record for learning (when learning is on) and flushes what waits when a record's readings
 * changed. Each record waits once, by id, until its due time (epoch milliseconds); no part of the
 * app takes records up, so one whose due time has passed is let go at the next schedule.
 */
package unnamed

class SignalTimer(private val clock: () -> Long) {
    /** The records waiting, by id, with the time each is due. */
    @JvmField val pending = LinkedHashMap<String, Pair<CellRecord, Long>>()

    /** record waits windowMillis from now; a record with the same id waiting before is replaced. */
    fun schedule(record: CellRecord, windowMillis: Long) {
        val now = clock()
        synchronized(pending) {
            pending.values.removeAll { it.second <= now }
            pending[record.id] = record to now + windowMillis
        }
    }

    /** Drops every record waiting. */
    fun flush() {
        synchronized(pending) { pending.clear() }
    }
}
