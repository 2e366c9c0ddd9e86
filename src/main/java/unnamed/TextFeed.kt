/*
 * Feeds text to sink a line at a time: invoke(text, intervalMillis, mutex) holds mutex (so two feeds
 * sharing it never interleave), hands each line of text to sink, waiting intervalMillis between
 * lines, and gives how many lines it fed. In the compiled form invoke's frame (SuspendingCall) keeps
 * the text, the mutex, the interval and the lines still to feed.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class TextFeed(private val sink: suspend (CharSequence) -> Unit) {
    /** invoke in the compiled form: continuation is the caller's, or the frame resuming with the count. */
    fun invoke(text: CharSequence?, intervalMillis: Long, mutex: h93?, continuation: kotlin.coroutines.Continuation<*>): Any? {
        val frame = if (continuation is SuspendingCall && continuation.state and Int.MIN_VALUE != 0) {
            continuation.also { it.state -= Int.MIN_VALUE }
        } else {
            SuspendingCall(this, continuation)
        }
        if (frame.state == 0) {
            frame.text = text
            frame.source = mutex
            frame.offset = intervalMillis
            val lines = ArrayDeque(text!!.lines())
            frame.pending = lines
            frame.state = 1
            val fed = (suspend {
                mutex!!.lock.withLock(frame) {
                    var count = 0
                    while (lines.isNotEmpty()) {
                        if (count > 0) delay(intervalMillis)
                        sink(lines.removeFirst())
                        count++
                    }
                    count
                }
            }).startCoroutineUninterceptedOrReturn(frame)
            if (fed === COROUTINE_SUSPENDED) return fed
            frame.result = fed
        }
        kt6.d(frame.result)
        return frame.result
    }
}
