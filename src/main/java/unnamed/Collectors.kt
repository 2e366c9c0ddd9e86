/*
 * Flow-collection helpers of the coroutines copy. collectWithContext runs block on value at once in
 * the calling thread, but with context as the block's coroutine context and that context's thread
 * elements set on the thread for the run (countOrElement is what ThreadContext.readThreadContext
 * gave for the context), as kotlinx's withContextUndispatched does for a flow emitting into another
 * context. The thread elements are restored when the block returns or suspends; a suspended block
 * resumes its caller when it completes.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object Collectors {
    @JvmStatic
    suspend fun collectWithContext(context: CoroutineContext, value: Any?, countOrElement: Any?, block: suspend (Any?) -> Unit): Any? =
        suspendCoroutineUninterceptedOrReturn { caller ->
            val saved = ThreadContext.updateThreadContext(context, countOrElement)
            try {
                block.startCoroutineUninterceptedOrReturn(value, object : Continuation<Unit> {
                    override val context: CoroutineContext = context

                    override fun resumeWith(result: Result<Unit>) = caller.resumeWith(result)
                })
            } finally {
                ThreadContext.restoreThreadContext(context, saved)
            }
        }
}
