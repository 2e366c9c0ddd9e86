/*
 * The observation job (TaskSuspendLambda kind 10): its configuration (the sensors observed and the
 * mode, "battery_saver" observing less often) and its loop ObserveBlock, which waits until the
 * first observation is due and then has the observation service take a sample of the sensors every
 * interval while its session runs.
 */
package unnamed

import cysarix.pebble.signal.SignalObservationService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

class ObservationConfig(val sensors: Set<String>, val mode: String)

class ObserveBlock(
    val service: SignalObservationService,
    val sensors: Set<String>,
    val waitMillis: Long,
    val intervalMillis: Long,
    unused: Any?,
) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? = (suspend {
        delay(waitMillis)
        while (service.sample(sensors)) {
            delay(intervalMillis)
        }
    }).startCoroutineUninterceptedOrReturn(continuation)
}
