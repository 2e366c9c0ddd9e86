/*
 * The flow of a readable state's values: collecting it emits the state's value at once and then
 * every time a frame (16 ms) finds it changed. kind is the copy's number for this flow (3).
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class t93(private val source: va5, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        var last = source.value
        collector.emit(last)
        while (true) {
            delay(FRAME_MILLIS)
            val current = source.value
            if (current != last) {
                last = current
                collector.emit(current)
            }
        }
    }

    private companion object {
        const val FRAME_MILLIS = 16L
    }
}
