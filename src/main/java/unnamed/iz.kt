/*
 * The copy's abstract flow over upstream: d(collector) collects upstream into collector and, as
 * kotlinx's AbstractFlow does, holds every emission to the collector's own coroutine (an emission
 * from another job breaks the flow invariant and fails). In the compiled form d's frame
 * (SuspendStateMachine) keeps the flow, the collector and the collecting context.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class iz(private val upstream: Flow<Any?>) {
    /** d in the compiled form: continuation is the caller's, or the frame resuming once upstream is done. */
    fun d(collector: FlowCollector<Any?>?, continuation: kotlin.coroutines.Continuation<*>): Any? {
        val frame = if (continuation is SuspendStateMachine && continuation.label and Int.MIN_VALUE != 0) {
            continuation.also { it.label -= Int.MIN_VALUE }
        } else {
            SuspendStateMachine(this, continuation)
        }
        if (frame.label == 0) {
            frame.flow = upstream
            frame.receiver = collector
            frame.owner = continuation.context
            frame.label = 1
            val flow = frame.flow
            val context: CoroutineContext = frame.owner
            val done = (suspend {
                flow.collect { value ->
                    val job = currentCoroutineContext()[Job]
                    check(job === context[Job]) { "Flow invariant is violated: emission from $job, collected in ${context[Job]}" }
                    collector!!.emit(value)
                }
            }).startCoroutineUninterceptedOrReturn(frame)
            if (done === COROUTINE_SUSPENDED) return done
        } else {
            kt6.d(frame.result)
        }
        return Unit
    }
}
