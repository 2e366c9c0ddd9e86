/*
 * The phone side of a watch app: its message keys (each key name with its numeric id, as the app
 * declares them), the messenger that sends message dictionaries to the watch through the Pebble
 * app, and the WebView that runs the app's script. evaluateScript runs a script in that WebView on
 * the main thread and resumes its caller with true when the script's value is true, false
 * otherwise. It takes the caller's continuation, the compiled form of a suspending call, and
 * returns COROUTINE_SUSPENDED until the WebView answers.
 */
package unnamed

import android.webkit.WebView
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class WatchApp(
    val messenger: WatchMessenger,
    val messageKeys: Map<String, Int>,
    val webView: WebView,
) {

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
