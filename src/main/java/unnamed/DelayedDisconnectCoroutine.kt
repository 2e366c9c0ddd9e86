/*
 * Routes every incoming protocol message to handle, and bounds disconnect to 300 ms, returning
 * null on timeout.
 */
package unnamed

import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun BrokerClient.collectIncoming(): Nothing {
    protocol.incoming.collect { handle(it) }
}

internal suspend fun BrokerClient.disconnectWithTimeout(): Unit? =
    withTimeoutOrNull(300L) { disconnect() }
