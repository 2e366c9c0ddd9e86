/*
 * What a live scan session shows: whether a scan is running, when the state changed and when the
 * last scan ended (epoch milliseconds), the tracked signals, each radio's coverage status, the
 * status line, and how many signals were new and how many the scanners left out in the last scan.
 * The Live snapshot saver reads it as a LiveScanResult: entries are the signals, scanLabels the
 * coverage.
 */
package unnamed

data class ScanState(
    @JvmField val isScanning: Boolean,
    @JvmField val updatedAt: Long,
    @JvmField val lastScanAt: Long,
    @JvmField val signals: List<TrackedSignal>,
    @JvmField val coverage: Map<String, String>,
    @JvmField val statusMessage: String,
    @JvmField val newSignalCount: Int,
    @JvmField val omittedCount: Int,
) {
    val entries: List<TrackedSignal> get() = signals
    val scanLabels: Map<String, String> get() = coverage
}
