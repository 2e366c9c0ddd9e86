/*
 * Copies from the input channel into the flush's sink in repeated steps, flushing after each,
 * until input ends or the context stops being active. The input is then closed whether copying
 * succeeded or not, and the first failure is rethrown with any close failure suppressed onto it.
 */
package unnamed

import java.nio.channels.Channel
import kotlinx.coroutines.isActive

class ChannelDrainer(
    private val input: SourceChannel,
    private val inputContext: CoroutineContextHolder,
    private val source: io.ktor.client.request.HttpRequestData
) {
    suspend fun drain(flush: Flush) {
        var throwable: Throwable? = null
        try {
            val stackTrace = ExportCounter()
            run {
                val context = inputContext
                val template = source
                val event = input as Channel
                // Copies until the channel closes, the context is cancelled or a read reports the end of input
                while (event.isOpen && context.isActive && stackTrace.count >= 0) {
                    flush.sink.writeToSink(MultiStepContinuation2(stackTrace, input, template, context, 8))
                    flush.sink.flush()
                }
            }
        } catch (exception: Throwable) {
            throwable = exception
        }
        // Closing runs after both normal exit and failure, and a close error is thrown on its own
        // only when copying itself raised nothing.
        input.let {
            try {
                it.close()
            } catch (exception: Throwable) {
                if (throwable == null) {
                    throwable = exception
                } else {
                    throwable.addSuppressed(exception)
                }
            }
        }
        throwable?.let { throw it }
    }
}
