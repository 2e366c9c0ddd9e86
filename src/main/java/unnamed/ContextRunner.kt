/*
 * CoroutineCalls.runIn under the name WatchSyncCoroutine uses: the block runs in the caller's
 * context with the given one added (kotlinx's withContext), given the caller's continuation.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

object ContextRunner {
    fun runIn(context: CoroutineContext, block: SuspendFunction, continuation: Continuation): Any? =
        CoroutineCalls.runIn(context, block, continuation)
}
