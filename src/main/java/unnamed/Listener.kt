/*
 * Listens to a node's MQTT subscriptions: each message that arrives is handed to onMessage, and n
 * is the flow of those messages (as OutboundMessage, ready to be relayed), shared with every
 * collector from the time it starts collecting.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class Listener : SessionOutput {
    private val messages = MutableSharedFlow<Any?>(extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    @JvmField
    val n: SharedFlow<Any?> = messages

    /** Passes a message that arrived on topic to the collectors of n. */
    override fun onMessage(topic: String, payload: String) {
        messages.tryEmit(OutboundMessage(topic, payload))
    }

    /** Why this session refused to connect, if it did (shown by the save it belongs to). */
    @Volatile
    var rejected: String? = null

    override fun onRejected(message: String) {
        rejected = message
    }
}
