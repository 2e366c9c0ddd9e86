/*
 * Runs a conversation on a model on the phone. Gemma ("local-gemma") answers through the app's
 * local-model service (ModelInferenceService), bound for the one request: the messages go to it as
 * one prompt (each line led by its role) in a Message whose data holds "prompt", and its reply
 * carries "text" or "error". generate gives null when the provider cannot run here (Gemini Nano
 * needs AICore, which this app does not reach), the service fails or gives no answer in time.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import com.norveren.localmodels.ModelInferenceService
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

class LocalModelRunner(private val context: Context) {
    suspend fun generate(provider: String, messages: List<Pair<String, String>>): String? {
        if (provider != "local-gemma") return null
        val prompt = messages.joinToString("\n\n") { (role, text) -> "$role: $text" }
        return withTimeoutOrNull(TIMEOUT_MS) {
            suspendCancellableCoroutine { continuation ->
                lateinit var connection: ServiceConnection
                val finish = { text: String? ->
                    runCatching { context.unbindService(connection) }
                    if (continuation.isActive) continuation.resume(text)
                }
                val replies = Messenger(Handler(Looper.getMainLooper()) { reply ->
                    finish(reply.data.getString("text"))
                    true
                })
                connection = object : ServiceConnection {
                    override fun onServiceConnected(name: ComponentName?, binder: IBinder) {
                        val request = Message.obtain(null, 0, REQUEST_ID, 0)
                        request.data = Bundle().apply { putString("prompt", prompt) }
                        request.replyTo = replies
                        try {
                            Messenger(binder).send(request)
                        } catch (e: Exception) {
                            finish(null)
                        }
                    }

                    override fun onServiceDisconnected(name: ComponentName?) {
                        finish(null)
                    }
                }
                val bound = context.bindService(Intent(context, ModelInferenceService::class.java), connection, Context.BIND_AUTO_CREATE)
                if (!bound) finish(null)
                continuation.invokeOnCancellation { runCatching { context.unbindService(connection) } }
            }
        }
    }

    private companion object {
        /** The id this runner gives its request (one request per binding). */
        const val REQUEST_ID = 1

        /** How long an answer may take, in milliseconds. */
        const val TIMEOUT_MS = 120_000L
    }
}
