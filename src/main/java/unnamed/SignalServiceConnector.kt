/*
 * Binds to a service on demand and shares one binding among all callers. A state flow moves from
 * Disconnected to Connecting to Connected and holds the binder once connected.
 */
package unnamed

import android.content.Context
import com.norveren.signalstation.SignalApplication
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

class SignalServiceConnector(
    private val application: SignalApplication,
    private val intents: IntentResolver,
) : AutoCloseable {
    internal val connectionState: MutableStateFlow<ConnectionState> = MutableStateFlow(Disconnected)
    private val serviceConnection = ConnectionHandler(1, this)

    /**
     * Returns the binder, or null when no intent resolves, the bind is refused, or no Connected
     * state arrives within serviceBindTimeout. Callers that lose the compareAndSet do not bind again; they wait on the
     * same flow.
     */
    suspend fun bind(): Any? {
        val value = connectionState.value
        if (value is Connected) {
            return value.binder
        }
        // Only the caller that moves the state from Disconnected starts the binding
        val started = connectionState.compareAndSet(Disconnected, Connecting)
        if (started) {
            val intent = intents.resolveIntent()
            if (intent == null) {
                // Going back to Disconnected lets a later call try the binding again.
                connectionState.value = Disconnected
                return null
            }
            if (!application.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
                // Refused: Android still holds the connection, so close lets it go and resets the
                // state; a later call binds again.
                close()
                return null
            }
        }
        return withTimeoutOrNull(serviceBindTimeout) {
            val connected = connectionState.first { it is Connected } as Connected
            connected.binder
        }
    }

    override fun close() {
        // Unbinds and resets the state, so the next bind starts a fresh binding.
        try {
            application.unbindService(serviceConnection)
        } catch (e: IllegalArgumentException) {
            // The connection was not registered, so there is nothing to release.
        }
        connectionState.value = Disconnected
    }
}
