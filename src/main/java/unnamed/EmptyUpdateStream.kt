/*
 * The update stream of a store that never changes: collecting it completes at once without a
 * value, as kotlinx.coroutines' emptyFlow does.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emptyFlow

object EmptyUpdateStream : UpdateStream {
    override suspend fun collect(collector: FlowCollector<Any?>) = emptyFlow<Any?>().collect(collector)
}
