/*
 * Records waiting out a window before they are taken up: SyncItemProcessor schedules an applied
 * record for learning (when learning is on) and flushes what waits when a record's readings
 * changed. Each record waits once, by id, until its due time (epoch milliseconds).
 */
package unnamed

class SignalTimer(private val clock: () -> Long) {
    /** The records waiting, by id, with the time each is due. */
    @JvmField val pending = LinkedHashMap<String, Pair<CellRecord, Long>>()

    /** record waits windowMillis from now; a record with the same id waiting before is replaced. */
    fun schedule(record: CellRecord, windowMillis: Long) {
        synchronized(pending) { pending[record.id] = record to clock() + windowMillis }
    }

    /** Drops every record waiting. */
    fun flush() {
        synchronized(pending) { pending.clear() }
    }
}
