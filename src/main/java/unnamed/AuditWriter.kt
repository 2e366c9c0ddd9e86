/*
 * Writes home systems' audit lines to the audit log file: write(source) reads source's new lines and
 * appends each as "name: line", giving how many it wrote. In the compiled form write's frame
 * (SuspendingContinuation2) keeps the source while its read is suspended.
 */
package unnamed

import java.io.File
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class AuditWriter(private val log: File) {
    /** write in the compiled form: continuation is the caller's, or the frame resuming with the lines read. */
    fun write(source: HomeAuditSource?, continuation: kotlin.coroutines.Continuation<*>): Any? {
        val frame = if (continuation is SuspendingContinuation2 && continuation.label and Int.MIN_VALUE != 0) {
            continuation.also { it.label -= Int.MIN_VALUE }
        } else {
            SuspendingContinuation2(this, continuation)
        }
        if (frame.label == 0) {
            frame.continuation = source
            frame.label = 1
            val lines = (suspend { source!!.read() }).startCoroutineUninterceptedOrReturn(frame)
            if (lines === COROUTINE_SUSPENDED) return lines
            frame.result = lines
        }
        kt6.d(frame.result)
        val name = frame.continuation.name
        @Suppress("UNCHECKED_CAST")
        val lines = frame.result as List<String>
        if (lines.isNotEmpty()) log.appendText(lines.joinToString("") { "$name: $it\n" })
        return lines.size
    }
}
