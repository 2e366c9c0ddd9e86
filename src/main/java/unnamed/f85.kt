/*
 * A flow collector that sends every value it is given into a producer scope's channel (waiting
 * while the channel is full), so a flow collected into it feeds the producer. kind is the copy's
 * number for this collector (0).
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

class f85(private val scope: ProducerScope<Any?>, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        scope.send(value)
    }
}
