/*
 * Small suspending tasks of a node sync, picked by kind. Kind 22 sends the relay's (first's)
 * messages into the queue (second). Kind 23 waits until the node (second) has a connected
 * client and answers true; first is the node's listener, whose messages the session feeds.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest

class BackgroundTask<T>(
    private val first: Any?,
    private val second: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> T {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): T = when (kind) {
        22 -> {
            val queue = second as SendChannel<OutboundMessage>
            (first as MessageRelay).messages.collect { queue.send(it) }
            Unit as T
        }
        else -> {
            @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
            (second as MqttNode).client.filterNotNull().flatMapLatest { it.status }.first { it is ConnectedStatus }
            true as T
        }
    }
}
