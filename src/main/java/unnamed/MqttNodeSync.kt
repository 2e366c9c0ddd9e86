/*
 * Starts a connection coroutine that feeds a queue of 20 messages and waits up to 6 seconds for it
 * to connect. It then emits one target for each config item and starts a relay on the same queue.
 * Senders drain the queue briefly, and other callers forward it until it closes. The nested
 * finally blocks cancel the relay first, then the connection and the queue.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

internal class MqttNodeSync(
    private val config: MqttNode,
    private val sender: Boolean,
    private val sink: lc1,
    private val listener: Listener,
    private val configCopy: MessageRelay,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val queue = Channel<OutboundMessage>(20)
        // UNDISPATCHED runs the block at once up to its first suspension, so the connection starts
        // before the wait below.
        val connection = scope.launch(start = CoroutineStart.UNDISPATCHED, block = CoroutineTask(listener, config, queue, null, 17) as suspend CoroutineScope.() -> Unit)
        try {
            val connected = withTimeoutOrNull(6_000L, BackgroundTask<Boolean>(listener, config, null, 23))
            if (connected != true) throw SyncException("MQTT connection timed out.", 0)
            for (next in config.items) {
                sink.send(JsonFormat.ofTarget(config.base, next))
            }
            val relay = scope.launch(block = BackgroundTask(configCopy, queue, null, 22))
            try {
                if (sender) {
                    // Senders only drain what is already queued, for a short while
                    withTimeoutOrNull(800L, CoroutineTask(queue, sink, null, 16) as suspend CoroutineScope.() -> Unit)
                    return
                }
                // This loop ends only when the queue is closed or the coroutine is cancelled.
                for (message in queue) {
                    sink.send(message)
                }
            } finally {
                relay.cancel()
            }
        } finally {
            connection.cancel()
            // Cancelling the channel also drops any messages still buffered.
            queue.cancel()
        }
    }
}
