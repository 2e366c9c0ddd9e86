/*
 * A WebSocket session over OkHttp (SignalCoroutineBody kind 11): it is the socket's listener, the
 * client opens the socket, and the frames queued on outgoing are written to the socket in order
 * until a close frame or the end of the queue.
 */
package unnamed

import io.ktor.websocket.Frame
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.Channel
import okhttp3.OkHttpClient
import okhttp3.WebSocketListener

class SocketSession(@JvmField val client: OkHttpClient) : WebSocketListener() {
    /** This session as the socket's listener, ready once the session exists. */
    @JvmField val listenerSource = CompletableDeferred(this)

    /** Frames waiting to be sent; closing it ends the writer with a normal close. */
    @JvmField val outgoing = Channel<Frame>(Channel.UNLIMITED)
}
