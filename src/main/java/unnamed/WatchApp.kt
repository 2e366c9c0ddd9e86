/*
 * The phone side of a watch app: its message keys (each key name with its numeric id, as the app
 * declares them), the messenger that sends message dictionaries to the watch through the Pebble
 * app, and the WebView that runs the app's script. evaluateScript runs a script in that WebView on
 * the main thread and resumes its caller with true when the script's value is true, false
 * otherwise. It takes the caller's continuation, the compiled form of a suspending call, and
 * returns COROUTINE_SUSPENDED until the WebView answers. The page reaches the app through its host
 * bridge (SignalHost), whose calls run in scope and whose outcomes reportResult hands back to the
 * page; status is the watch's status line in the watch list.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import com.norveren.signalstation.SignalApplication
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.serialization.json.JsonElement
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class WatchApp(
    val messenger: WatchMessenger,
    val messageKeys: Map<String, Int>,
    val webView: WebView,
    /** The watch this phone side runs for (the Pebble app's id of it). */
    val nodeId: String,
) {
    val scope = MainScope()

    init {
        webView.addJavascriptInterface(HostBridge(this), "SignalHost")
    }

    /** The phone's link to this watch, one per phone side: the page's native-API requests go through it (HostBridge.request). */
    val link: WatchConnection by lazy {
        WatchConnection(nodeId, this, (webView.context.applicationContext as SignalApplication).signalRepository().watchBridge.request)
    }

    /** messageKeys under the name the connection check reads them by. */
    val map: Map<String, Int> get() = messageKeys

    val status: WatchStatusLine
        get() = WatchStatusLine((webView.context.applicationContext as SignalApplication).sessionManager(), nodeId)

    /** Answers the page's host call callbackId: receiveResult(callbackId, success, payload) runs in the page. */
    fun reportResult(callbackId: Int, success: Boolean, payload: JsonElement) {
        val script = "receiveResult($callbackId, $success, $payload)"
        Handler(Looper.getMainLooper()).post { webView.evaluateJavascript(script, null) }
    }

    fun evaluateScript(script: String, continuation: Continuation<Any?>): Any? {
        val call: suspend () -> Any? = { evaluate(script) }
        return call.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun evaluate(script: String): Boolean = withContext(Dispatchers.Main.immediate) {
        suspendCancellableCoroutine { waiting ->
            // The WebView hands back the script's value as JSON text, so a true value reads "true".
            webView.evaluateJavascript(script) { value -> waiting.resume(value == "true") }
        }
    }
}
