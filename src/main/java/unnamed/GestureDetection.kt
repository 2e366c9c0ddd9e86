/*
 * Runs a gesture over a pointer scope again and again, one gesture after the other, until the
 * caller is cancelled (SignalCoroutineBody kind 18); continuation is the caller's.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object GestureDetection {
    @JvmStatic
    fun detect(pointers: ir3?, gesture: suspend (ir3) -> Unit, continuation: Continuation<Any?>): Any? {
        val scope = pointers ?: return kotlin.Unit
        return (suspend { while (true) gesture(scope) }).startCoroutineUninterceptedOrReturn(continuation)
    }
}
