/*
 * Delay helpers of the copy: g turns a duration into the milliseconds a delay waits (a positive
 * part below one millisecond counts as one, a negative duration as none), and c waits that many
 * milliseconds for the given continuation, returning COROUTINE_SUSPENDED while it waits.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

object gp6 {
    fun g(duration: Duration): Long {
        if (duration <= Duration.ZERO) return 0L
        val whole = duration.inWholeMilliseconds
        return if (duration > whole.milliseconds) whole + 1 else whole
    }

    fun c(millis: Long, continuation: Continuation<Any?>): Any? {
        val wait: suspend () -> Unit = { delay(millis) }
        return wait.startCoroutineUninterceptedOrReturn(continuation)
    }
}
