/*
 * Collectors that hand the values they take on to another collector, as kotlinx's flow operators
 * do (ResultProducerImpl). Kind 1 is takeWhile's: it forwards values to target while test accepts
 * them and at the first one test refuses ends the upstream with an abort it owns; kind 2 is map's:
 * it forwards the result of function for each value; kind 7 is filter's: it forwards only the values
 * function accepts.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.CancellationException

class ForwardingCollector(private val kind: Int, private val first: Any?, private val second: Any?) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> {
                val test = first as suspend (Any?) -> Boolean
                if (!test(value)) throw Abort(this)
                (second as FlowCollector<Any?>).emit(value)
            }
            2 -> (first as FlowCollector<Any?>).emit((second as suspend (Any?) -> Any?)(value))
            else -> if ((second as suspend (Any?) -> Boolean)(value)) (first as FlowCollector<Any?>).emit(value)
        }
    }

    /** Ends an upstream from inside owner's emit; only the operator that made owner swallows it. */
    class Abort(@JvmField val owner: FlowCollector<*>) : CancellationException("Flow was aborted, no more elements needed")
}
