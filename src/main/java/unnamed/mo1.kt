/*
 * The copy's sending end of a channel: a(value) sends value into channel, suspending while the
 * channel is full. Its frame (SuspendWrapper) keeps nothing across the suspension.
 */
package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class mo1(private val channel: SendChannel<Any?>) {
    /** a in the compiled form: continuation is the caller's, or the frame resuming once the value is sent. */
    fun a(value: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? {
        val frame = if (continuation is SuspendWrapper && continuation.label and Int.MIN_VALUE != 0) {
            continuation.also { it.label -= Int.MIN_VALUE }
        } else {
            SuspendWrapper(this, continuation)
        }
        if (frame.label == 0) {
            frame.label = 1
            val sent = (suspend { channel.send(value) }).startCoroutineUninterceptedOrReturn(frame)
            if (sent === COROUTINE_SUSPENDED) return sent
        } else {
            kt6.d(frame.result)
        }
        return Unit
    }
}
