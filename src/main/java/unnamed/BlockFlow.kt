/*
 * A flow made from a suspending block over its collector (LayoutUtils.createFlow's fm0, kind 5):
 * each collect runs the block with the collector, through kotlinx's flow builder so emissions keep
 * to the collector's context.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class BlockFlow(val kind: Int, private val block: Any?) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow(block as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
    }
}
