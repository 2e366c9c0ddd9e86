/*
 * Runs a step again after it fails: resumeSuspend(step, cause) runs step until it succeeds, waiting
 * retryDelayMillis after each failure (resumeAt, until a wall-clock time), and after maxAttempts
 * failures throws the last one (cause, when given, counts as a failure already met). In the compiled
 * form resumeAt's frame is ContinuationWrapper (the time) and resumeSuspend's SuspendResultContinuation
 * (step, last failure, attempt).
 */
package unnamed

import kotlinx.coroutines.delay
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SuspendOwner(private val retryDelayMillis: Long, private val maxAttempts: Int) {
    /** Waits until the clock reaches time (milliseconds), then gives the time it resumed at. */
    fun resumeAt(time: Long, continuation: kotlin.coroutines.Continuation<*>): Any? {
        val frame = if (continuation is ContinuationWrapper && continuation.state and Int.MIN_VALUE != 0) {
            continuation.also { it.state -= Int.MIN_VALUE }
        } else {
            ContinuationWrapper(this, continuation).also { it.offset = time }
        }
        if (frame.state != 0) kt6.d(frame.result)
        while (true) {
            val left = frame.offset - System.currentTimeMillis()
            if (left <= 0) return System.currentTimeMillis()
            frame.state = 1
            val waited = (suspend { delay(left) }).startCoroutineUninterceptedOrReturn(frame)
            if (waited === COROUTINE_SUSPENDED) return waited
        }
    }

    /** step's value once a run of it succeeds; label 1 resumes after a run of step, 2 after a wait. */
    fun resumeSuspend(step: (suspend () -> Any?)?, cause: Throwable?, continuation: kotlin.coroutines.Continuation<*>): Any? {
        val frame = if (continuation is SuspendResultContinuation && continuation.label and Int.MIN_VALUE != 0) {
            continuation.also { it.label -= Int.MIN_VALUE }
        } else {
            SuspendResultContinuation(this, continuation).also {
                it.`L$0` = step
                it.`L$1` = cause
                it.`I$0` = if (cause == null) 0 else 1
            }
        }
        @Suppress("UNCHECKED_CAST")
        val run = frame.`L$0` as suspend () -> Any?
        while (true) {
            if (frame.label == 1) {
                try {
                    kt6.d(frame.result)
                    return frame.result
                } catch (e: Throwable) {
                    frame.`L$1` = e
                    frame.`I$0`++
                }
            } else if (frame.label == 2) {
                kt6.d(frame.result)
            }
            if (frame.label != 2 && frame.`L$1` != null) {
                if (frame.`I$0` >= maxAttempts) throw frame.`L$1`
                frame.label = 2
                val waited = resumeAt(System.currentTimeMillis() + retryDelayMillis, frame)
                if (waited === COROUTINE_SUSPENDED) return waited
            }
            frame.label = 1
            return try {
                run.startCoroutineUninterceptedOrReturn(frame)
            } catch (e: Throwable) {
                frame.`L$1` = e
                frame.`I$0`++
                frame.label = 0
                continue
            }
        }
    }
}
