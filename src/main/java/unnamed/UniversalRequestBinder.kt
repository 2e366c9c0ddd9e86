/*
 * Serves the UniversalRequestResponse binder interface. onTransact unmarshals a Bundle and a
 * callback from the incoming Parcel and calls sendData. sendData records the caller's package
 * name, then runs handleAction in the listener's coroutine scope and hands the resulting Bundle to
 * the callback. handleAction acts only on requests from the package selected in settings, and it
 * routes by the "ACTION" string to listener handlers or to the application's session manager.
 * Every rejected, incomplete or unknown request yields an empty Bundle, and most log a warning.
 */
package unnamed

import android.content.Context
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import com.norveren.signalstation.SignalApplication
import com.norveren.signalstation.SignalListener
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class UniversalRequestBinder(private val listener: SignalListener) :
    Binder(),
    UniversalRequestResponse {
    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /**
     * The listener is assigned directly as the Context, so SignalListener must itself be a
     * Context.
     */
    private val context: Context = listener
    private val scope: CoroutineScope = listener.scope

    init {
        // Registering under this descriptor lets queryLocalInterface return this object to callers
        // in the same process.
        attachInterface(this, "io.rebble.pebblekit2.common.UniversalRequestResponse")
    }

    override fun sendData(payload: Bundle, callback: SendDataCallback) {
        // getCallingUid reflects the remote caller only during the binder call, so the package
        // name must be resolved here, before the coroutine starts.
        val remoteCaller = context.packageManager.getNameForUid(getCallingUid())
        // sendData returns at once, and the callback receives the response later from the
        // coroutine.
        scope.launch {
            val response = handleAction(payload, remoteCaller)
            val flags = DEFAULT_FLAGS
            callback.sendData(response, flags)
        }
    }

    override fun asBinder(): IBinder {
        return this
    }

    // Logs a warning only when the logger's minimum severity allows it.
    private inline fun warn(message: () -> String) {
        val logger = PkkLog.logger
        val tag = logger.tag
        // Because the function is inline and the message is a lambda, the string is built only
        // when the Warn level passes the threshold.
        if (logger.config.minSeverity <= LogSeverity.Warn) {
            logger.processLog(LogSeverity.Warn, tag, message(), null)
        }
    }

    suspend fun handleAction(bundle: Bundle, remoteCaller: String?): Bundle {
        val selectedPackage = SettingsProvider.forListener(listener).selectedPackage()
        // Exact equality is required, so any other package gets an empty Bundle and no handler
        // runs.
        if (selectedPackage != remoteCaller) {
            warn {
                "Got message from non-selected app: ${remoteCaller ?: "UNKNOWN"}. Selected app: ${selectedPackage ?: "NONE"}."
            }
            return Bundle()
        }

        val action = bundle.getString("ACTION")
        return when (action) {
            "ACTION_RECEIVE_DATA_FROM_WATCH" -> listener.handleAppMessage(bundle, remoteCaller)

            "DATA_LOG_RECEIVED" -> listener.handleDataLog(bundle, remoteCaller)

            "DATA_LOG_SESSION_FINISHED" -> listener.handleDataLogFinished(bundle, remoteCaller)

            "APP_OPENED" -> {
                // UUID.fromString throws on a malformed string, so only an absent UUID reaches the
                // warning, and a malformed one propagates out of handleAction.
                val watchappUuid = bundle.getString("WATCHAPP_UUID")?.let { UUID.fromString(it) }
                if (watchappUuid == null) {
                    warn {
                        "Got a missing watchapp UUID from ${remoteCaller ?: "UNKNOWN"}. Ignoring event..."
                    }
                    return Bundle()
                }
                val watchId = bundle.getString("WATCH_ID")
                if (watchId == null) {
                    warn {
                        "Got a missing watch ID from ${remoteCaller ?: "UNKNOWN"}. Ignoring event..."
                    }
                    return Bundle()
                }
                // Events for other watchapps are accepted but have no effect beyond the empty
                // Bundle.
                if (watchappUuid == listener.watchappUuid) {
                    val signalApp = listener.application as SignalApplication
                    signalApp.sessionManager().onAppOpened(watchId)
                    signalApp.linkManager.open(watchId)
                }
                Bundle()
            }

            "APP_CLOSED" -> {
                val watchappUuid = bundle.getString("WATCHAPP_UUID")?.let { UUID.fromString(it) }
                if (watchappUuid == null) {
                    warn {
                        "Got a missing watchapp UUID from ${remoteCaller ?: "UNKNOWN"}. Ignoring event..."
                    }
                    return Bundle()
                }
                val watchId = bundle.getString("WATCH_ID")
                if (watchId == null) {
                    warn {
                        "Got a missing watch ID from ${remoteCaller ?: "UNKNOWN"}. Ignoring event..."
                    }
                    return Bundle()
                }
                if (watchappUuid == listener.watchappUuid) {
                    val signalApp = listener.application as SignalApplication
                    signalApp.sessionManager().onAppClosed(watchId)
                    signalApp.linkManager.close(watchId)
                }
                Bundle()
            }

            else -> {
                warn {
                    "Got unknown action ${action ?: "UNKNOWN"} from ${remoteCaller ?: "UNKNOWN"}. Ignoring event..."
                }
                Bundle()
            }
        }
    }

    // Unmarshals incoming binder calls and dispatches them to sendData.
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        // Only user call codes carry the interface token, so system codes such as
        // INTERFACE_TRANSACTION skip the check.
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface("io.rebble.pebblekit2.common.UniversalRequestResponse")
        }
        if (code == IBinder.INTERFACE_TRANSACTION) {
            reply!!.writeString("io.rebble.pebblekit2.common.UniversalRequestResponse")
            return true
        }
        // Only FIRST_CALL_TRANSACTION maps to sendData, and every other code falls back to the
        // Binder defaults.
        if (code != IBinder.FIRST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags)
        }
        var callback: SendDataCallback? = null
        // The read order (presence int, Bundle, callback binder) must match the order in which the
        // caller wrote the Parcel.
        val payload = if (data.readInt() != 0) Bundle.CREATOR.createFromParcel(data) else null
        val binder = data.readStrongBinder()
        if (binder != null) {
            // A same-process callback is used directly, and a remote one is wrapped in a
            // SendDataCallbackProxy that holds the binder.
            val local = binder.queryLocalInterface("io.rebble.pebblekit2.common.SendDataCallback")
            if (local is SendDataCallback) {
                callback = local
            } else {
                val proxy = SendDataCallbackProxy()
                callback = proxy
                proxy.remote = binder
            }
        }
        // A missing payload or callback makes these non-null assertions throw.
        sendData(payload!!, callback!!)
        // Success is written before handleAction runs, because the real response travels through
        // the callback.
        reply!!.writeNoException()
        return true
    }
}
