/*
 * Implements several Flow operators in one class, with kind choosing the behaviour and first and
 * second holding the flows or lambdas that kind needs. Action lambdas run on a SafeCollector whose
 * interception is released in a finally block, whether or not they throw.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.ThrowingCollector
import kotlinx.coroutines.flow.catchImpl
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.combineInternal
import kotlinx.coroutines.flow.invokeSafely

class ResultProducerImpl(val kind: Int, val first: Any?, val second: Any?) : Flow<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                // Emits the transformed latest values of all flows
                val flows = first as Array<Flow<Any?>>
                // The factory allocates one slot per flow, so the array passed to transform is
                // indexed like flows.
                val transform = second as suspend (Array<Any?>) -> Any?
                collector.combineInternal(flows, { arrayOfNulls(flows.size) }, { emit(transform(it)) })
            }
            1 -> {
                // Runs the action after the upstream completed or failed
                val action = second as suspend FlowCollector<Any?>.(Throwable?) -> Unit
                try {
                    (first as Flow<Any?>).collect(collector)
                } catch (e: Throwable) {
                    ThrowingCollector(e).invokeSafely(action, e)
                    throw e
                }
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    // On normal completion the action gets a null cause and may still emit through
                    // the SafeCollector.
                    safeCollector.action(null)
                } finally {
                    safeCollector.releaseIntercepted()
                }
            }
            2 -> {
                // Runs the action before the upstream is collected
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    (first as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
                } finally {
                    safeCollector.releaseIntercepted()
                }
                (second as Flow<Any?>).collect(collector)
            }
            3 -> {
                // Recollects the upstream as long as the predicate allows it
                var attempt = 0L
                var shallRetry: Boolean
                do {
                    shallRetry = false
                    // catchImpl returns the upstream's exception, or null when it completed
                    // normally, which ends the loop.
                    val cause = (first as Flow<Any?>).catchImpl(collector)
                    if (cause != null) {
                        val predicate = second as suspend FlowCollector<Any?>.(Throwable, Long) -> Boolean
                        // attempt counts earlier retries: the first failure is tested with 0, the
                        // failure after one retry with 1.
                        if (predicate(collector, cause, attempt)) {
                            shallRetry = true
                            attempt++
                        } else {
                            throw cause
                        }
                    }
                } while (shallRetry)
            }
            4 -> {
                // The collector aborts the upstream once it stops accepting values
                val upstream = first as ResultProducerImpl
                val whileCollector = ForwardingCollector(1, second, collector)
                try {
                    upstream.collect(whileCollector)
                } catch (e: AbortFlowException) {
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
