/*
 * Implements several Flow operators in one class, with kind choosing the behaviour and first and
 * second holding the flows or lambdas that kind needs: combine (0), onCompletion (1), onStart (2),
 * retryWhen (3), takeWhile (4), map (5) and filter (the others), on kotlinx's own operators where
 * kotlinx has them.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retryWhen

class ResultProducerImpl(val kind: Int, val first: Any?, val second: Any?) : Flow<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                // Emits the transformed latest values of all flows
                val flows = first as Array<Flow<Any?>>
                // The array passed to transform is indexed like flows.
                val transform = second as suspend (Array<Any?>) -> Any?
                combine(*flows) { transform(it) }.collect(collector)
            }
            // Runs the action after the upstream completed (a null cause) or failed
            1 -> (first as Flow<Any?>).onCompletion(second as suspend FlowCollector<Any?>.(Throwable?) -> Unit).collect(collector)
            // Runs the action before the upstream is collected
            2 -> (second as Flow<Any?>).onStart(first as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
            // Recollects the upstream as long as the predicate allows it; attempt counts earlier
            // retries: the first failure is tested with 0, the failure after one retry with 1.
            3 -> (first as Flow<Any?>).retryWhen(second as suspend FlowCollector<Any?>.(Throwable, Long) -> Boolean).collect(collector)
            4 -> {
                // The collector aborts the upstream once it stops accepting values
                val upstream = first as ResultProducerImpl
                val whileCollector = ForwardingCollector(1, second, collector)
                try {
                    upstream.collect(whileCollector)
                } catch (e: ForwardingCollector.Abort) {
                    // An abort owned by another collector belongs to a different operator and must
                    // propagate.
                    if (e.owner !== whileCollector) {
                        throw e
                    }
                    // Swallowing the abort must not hide cancellation, so a cancelled context
                    // throws here.
                    coroutineContext.ensureActive()
                }
            }
            // Kind 5 and the default differ only in the ForwardingCollector kind, with collector
            // and second passed through.
            5 -> (first as Flow<Any?>).collect(ForwardingCollector(2, collector, second))
            else -> (first as Flow<Any?>).collect(ForwardingCollector(7, collector, second))
        }
    }
}
