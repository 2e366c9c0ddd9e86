/*
 * The body of a 101 Switching Protocols response (SignalCoroutineBody kind 20): the connection's
 * input and output, no longer HTTP, handed with the call's context to the request's upgrade handler.
 */
package unnamed

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import kotlin.coroutines.CoroutineContext

class UpgradedConnection(
    @JvmField val input: ByteReadChannel,
    @JvmField val output: ByteWriteChannel,
    @JvmField val context: CoroutineContext,
    @JvmField val handler: Any?,
)
