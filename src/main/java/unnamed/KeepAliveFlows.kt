/*
 * The flow pieces the MQTT keep-alive job (TaskSuspendLambda kind 6) combines the connection's
 * state with the client's status through, as the MQTT library's client does (combine(connected,
 * status), first value, delay, ping): StateSource is the copy's state flow over kotlinx's own, also
 * a ResultProducer (the copy's Flow: resolve is collect into the copy's collector); CombinedFlow's
 * scope block (CombineBlock) runs kotlinx's combine of its producers and CombineStep hands each
 * pair of latest values to the Combiner, whose result goes to the collector; StatusFilter is the
 * keep-alive's Combiner; FlowOps turns a ResultProducer into a kotlinx Flow and back;
 * Delays is the keep-alive's pause.
 */
package unnamed

import kotlin.coroutines.Continuation as KContinuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

/** The copy's state flow that is also its Flow (a ResultProducer): first of CombinedFlow. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface StateSource<T> : MutableStateFlow<T>, ResultProducer {
    override fun resolve(suspendInvoker: SuspendInvoker, continuation: Continuation): Any? =
        FlowOps.collectInto(this, suspendInvoker, continuation)

    companion object {
        fun <T> of(initial: T): StateSource<T> = Cell(MutableStateFlow(initial))
    }

    class Cell<T>(flow: MutableStateFlow<T>) : StateSource<T>, MutableStateFlow<T> by flow
}

/** combine's transform of two latest values. */
interface Combiner {
    suspend fun combine(first: Any?, second: Any?): Any?
}

/** The keep-alive's transform: the client's status while the connection is open, else disconnected. */
class StatusFilter(val kind: Int, unused: Any?) : Combiner {
    override suspend fun combine(first: Any?, second: Any?): Any? =
        if (first == true) second else BrokerClient.DISCONNECTED
}

/** combine's step for two flows: emits helper's result for the latest pair into the collector. */
class CombineStep(val helper: Combiner, unused: Any?, val kind: Int) {
    suspend fun invoke(collector: SuspendInvoker, values: Array<Any?>) {
        FlowOps.emitTo(collector, helper.combine(values[0], values[1]))
    }
}

/** The array factories combine is given: ARRAY_FACTORY (kotlinx's nullArrayFactory) makes none, so the latest values are used. */
object LambdaTable {
    @JvmField
    val ARRAY_FACTORY: () -> Array<Any?>? = { null }
}

/** CombinedFlow's scope block: kotlinx's combine of the producers, each combination to step. */
class CombineBlock(
    val producers: Array<ResultProducer>,
    val arrayFactory: () -> Array<Any?>?,
    val step: CombineStep,
    val collector: SuspendInvoker,
    unused: Any?,
) : (Any?, KContinuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, continuation: KContinuation<Any?>): Any? =
        (suspend {
            combine(producers.map { FlowOps.adapt(it) }) { latest -> arrayFactory()?.also { latest.copyInto(it) } ?: latest }
                .collect { step.invoke(collector, it) }
        }).startCoroutineUninterceptedOrReturn(continuation)
}

object FlowOps {
    /** The copy's Flow as a kotlinx Flow (itself when it is one). */
    fun adapt(producer: ResultProducer): Flow<Any?> {
        @Suppress("UNCHECKED_CAST")
        if (producer is Flow<*>) return producer as Flow<Any?>
        return flow {
            val out = this
            suspendCoroutineUninterceptedOrReturn<Any?> { k ->
                producer.resolve(SuspendInvoker { value, k2 -> (suspend { out.emit(value) }).startCoroutineUninterceptedOrReturn(k2) }, copy(k))
            }
        }
    }

    /** Collects flow into the copy's collector, in the compiled form taking the caller's continuation. */
    fun collectInto(flow: Flow<*>, collector: SuspendInvoker, continuation: KContinuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        return (suspend { flow.collect { emitTo(collector, it) } }).startCoroutineUninterceptedOrReturn(continuation as KContinuation<Unit>)
    }

    /** Hands value to the copy's collector and waits until it has taken it. */
    suspend fun emitTo(collector: SuspendInvoker, value: Any?) {
        suspendCoroutineUninterceptedOrReturn<Any?> { k -> collector.invoke3(value, copy(k)) }
    }

    /** A continuation as the copy's rh0, resuming the same caller. */
    private fun copy(k: KContinuation<Any?>): Continuation = k as? Continuation ?: object : Continuation {
        override val context: CoroutineContext get() = k.context
        override fun resumeWith(result: Result<Any>) = k.resumeWith(result)
    }
}

/** The keep-alive's pause between pings; number is the interval in milliseconds. */
object Delays {
    fun durationOf(millis: Long): Duration = millis.milliseconds

    fun pause(duration: Duration, continuation: KContinuation<Any?>): Any? =
        (suspend { delay(duration) }).startCoroutineUninterceptedOrReturn(continuation)
}
