/*
 * The body a flow runs in another context: it collects flow into an f85 collector of the
 * producer scope, so the values reach the producer's channel from that context. kind is the
 * copy's number for this body (29).
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

class FlowOnBlock(
    private val flow: Flow<Any?>,
    private val scope: ProducerScope<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(context: CoroutineScope) {
        flow.collect(f85(scope, 0))
    }
}
