/*
 * Wraps each collected value with a fixed delay tag and republishes it to a shared flow.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.yield

/**
 * Forwards each collected value to [flow] tagged with [delayMillis], then yields.
 */
class ThrottledEmitter(private val flow: MutableSharedFlow<ThrottledValue>,private val delayMillis: Int)
    : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        flow.emit(ThrottledValue(delayMillis, value))
        // Yielding lets other coroutines, such as the shared flow's collectors, run between
        // emissions.
        yield()
    }
}
