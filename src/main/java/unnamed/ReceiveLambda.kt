/*
 * A block that waits for the next element of a channel and gives it (SignalCoroutineBody kind 19:
 * the next drag movement). kind is the copy's number for it; the completion slot is not kept.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel

class ReceiveLambda(
    private val channel: ReceiveChannel<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = channel.receive()
}
