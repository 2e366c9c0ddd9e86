/*
 * Runs a conversation on a model on the phone. Gemma ("local-gemma") answers through the app's
 * local-model service (ModelInferenceService), bound for the one request: the messages go to it as
 * one prompt (each line led by its role) in a Message whose data holds "prompt", and its reply
 * carries "text" or "error". Gemini Nano ("local-nano") answers through AICore: the AICore client
 * (zy6) binds the service, the feature's state is asked, a downloadable feature is downloaded
 * (the options' auto-download), and the prompt runs as a QueryCallback inference; an unavailable
 * feature or a failed request throws the client's AiCoreError. generate gives null when the
 * provider is neither, the Gemma service fails or gives no answer in time.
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
import android.util.Log
import com.norveren.localmodels.ModelInferenceService
import java.time.Duration
import java.util.Optional
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

class LocalModelRunner(private val context: Context) {
    suspend fun generate(provider: String, messages: List<Pair<String, String>>): String? {
        val prompt = messages.joinToString("\n\n") { (role, text) -> "$role: $text" }
        if (provider == "local-nano") return nano(prompt)
        if (provider != "local-gemma") return null
        return withTimeoutOrNull(TIMEOUT_MS) {
            suspendCancellableCoroutine { continuation ->
                lateinit var connection: ServiceConnection
                // The first outcome ends the request and lets the service go; later calls find it ended.
                val finish = { text: String? ->
                    if (continuation.isActive) {
                        runCatching { context.unbindService(connection) }
                        continuation.resume(text)
                    }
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

    /** Runs prompt on Gemini Nano through AICore (see the top). */
    private suspend fun nano(prompt: String): String {
        val worker = Executors.newSingleThreadExecutor()
        val options = AiCoreClientOptions(context, worker, Executor { it.run() }, Duration.ofMillis(TIMEOUT_MS), null, Optional.of(true))
        val llm = LlmServiceOptions(zy6(options), object : dy6 {
            override fun onProgress(bytes: Long) {
                Log.i("LocalModelRunner", "Gemini Nano download: $bytes bytes")
            }

            override fun onDone(failure: AiCoreError?) {
                Log.i("LocalModelRunner", "Gemini Nano download " + (failure?.message ?: "done"))
            }
        }, NANO)
        try {
            return withContext(worker.asCoroutineDispatcher()) {
                val service = await(llm.aiCoreClient.connect()) as sy6
                when (await(service.status(llm.feature.id)) as Int) {
                    sy6.AVAILABLE -> Unit
                    sy6.UNAVAILABLE -> throw AiCoreError(0, AiCoreError.FEATURE_NOT_AVAILABLE, "Gemini Nano is not available on this device.", null, llm.feature)
                    else -> if (options.autoDownloadEnabled.orElse(false) == true) {
                        await(service.download(llm.feature.id, llm.downloadCallback))
                    } else {
                        throw AiCoreError(0, AiCoreError.FEATURE_NOT_DOWNLOADED, "Gemini Nano is not downloaded yet.", null, llm.feature)
                    }
                }
                await(ResultCompleter.start(QueryCallback(service, az6(llm.feature), prompt))) as String
            }
        } finally {
            llm.aiCoreClient.unbind()
            worker.shutdown()
        }
    }

    /** The future's outcome; a failure is thrown as it was raised. */
    private fun await(future: v1): Any? = try {
        future.get(TIMEOUT_MS, TimeUnit.MILLISECONDS)
    } catch (e: ExecutionException) {
        throw e.cause ?: e
    }

    private companion object {
        /** Gemini Nano's feature in AICore. */
        val NANO = ay6(636, "gemini-nano", 1)

        /** The id this runner gives its request (one request per binding). */
        const val REQUEST_ID = 1

        /** How long an answer may take, in milliseconds. */
        const val TIMEOUT_MS = 120_000L
    }
}
