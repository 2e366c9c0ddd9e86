/*
 * One live scan session as refreshSignals runs it: its generation (a new run gets a new one, and
 * a loop of an older one stops), whether scanning is switched on, its wall and elapsed clocks
 * (milliseconds), the repository it scans through, the tracker of its signals, and its state,
 * which update replaces. watchScan watches the run of one generation beside the loop.
 */
package unnamed

interface ScanSession {
    val generation: Long
    val scanEnabled: ValueReader<Boolean>
    val wallClock: ValueReader<Long>
    val elapsedClock: ValueReader<Long>
    val repository: ScanRepository
    val tracker: SignalTracker
    val state: ScanState

    fun update(state: ScanState)

    suspend fun watchScan(generation: Long)
}
