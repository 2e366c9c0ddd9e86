/*
 * The ServiceConnection of a shared binding. kind names the owner it reports to; kind 1 is a
 * SignalServiceConnector, whose state becomes Connected with the binder when the service connects,
 * Connecting while a lost service is being brought back, Connected(null) when the service gives no
 * binder, and whose binding is closed when it dies.
 */
package unnamed

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

class ConnectionHandler(private val kind: Int, private val owner: Any) : ServiceConnection {

    private val connector: SignalServiceConnector
        get() = when (kind) {
            1 -> owner as SignalServiceConnector
            else -> throw IllegalStateException("No connection owner of kind $kind")
        }

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        connector.connectionState.value = Connected(binder)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        // The binding stays asked for, so Android reconnects the service when it restarts.
        connector.connectionState.value = Connecting
    }

    override fun onBindingDied(name: ComponentName?) {
        connector.close()
    }

    override fun onNullBinding(name: ComponentName?) {
        connector.connectionState.value = Connected(null)
    }
}
