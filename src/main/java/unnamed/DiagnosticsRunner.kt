/*
 * The diagnostics run that TaskSuspendLambda's diagnostics tick (its kind 8) drives: while the run
 * runId is current and the app is in the foreground (foregroundCheck), a snapshot stamped with the
 * clock's time (and that time as text, by formatter) is published each second to snapshots; leaving
 * the foreground stops the run with a reason.
 */
package unnamed

import java.text.DateFormat
import java.util.function.Supplier
import kotlinx.coroutines.flow.MutableStateFlow

class DiagnosticsRunner(
    val clock: Supplier<Long>,
    val foregroundCheck: Supplier<Boolean>,
    val formatter: DateFormat,
) {
    /** The current run; a tick of an older run ends. */
    @Volatile var runId = 0L

    val snapshots = MutableStateFlow(DiagnosticsSnapshot(false, 0L, null, null, 0L, "", 0, 0))

    val snapshot: DiagnosticsSnapshot get() = snapshots.value

    fun publish(next: DiagnosticsSnapshot) {
        snapshots.value = next
    }

    companion object {
        /** Ends the run: a new run id, and a snapshot no longer running with reason as its message (mask bit 0 keeps the old message). */
        fun stop(runner: DiagnosticsRunner, reason: String?, mask: Int) {
            runner.runId++
            runner.publish(runner.snapshot.copy(running = false, message = if (mask and 1 != 0) runner.snapshot.message else reason))
        }
    }
}

data class DiagnosticsSnapshot(
    val running: Boolean,
    val startedAt: Long,
    val message: String?,
    val detail: String?,
    val updatedAt: Long,
    val updatedText: String,
    val warnings: Int,
    val failures: Int,
) {
    companion object {
        /** copy with the tick's arguments; mask bits set keep the field (0 running, 1 startedAt, 2 message, 3 detail, 4 updatedAt, 5 updatedText, 6 warnings, 7 failures). */
        fun copyWith(s: DiagnosticsSnapshot, running: Boolean, startedAt: Long, updatedAt: Long, updatedText: String,
                     message: String?, detail: String?, warnings: Int, failures: Int, mask: Int) = DiagnosticsSnapshot(
            if (mask and 0x1 != 0) s.running else running,
            if (mask and 0x2 != 0) s.startedAt else startedAt,
            if (mask and 0x4 != 0) s.message else message,
            if (mask and 0x8 != 0) s.detail else detail,
            if (mask and 0x10 != 0) s.updatedAt else updatedAt,
            if (mask and 0x20 != 0) s.updatedText else updatedText,
            if (mask and 0x40 != 0) s.warnings else warnings,
            if (mask and 0x80 != 0) s.failures else failures,
        )
    }
}
