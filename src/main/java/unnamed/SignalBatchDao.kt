/*
 * The answer side of a conversation as AssistantWorker drives it: the stored keys of the remote
 * providers (keyStore), the runner of the models on the phone (localRunner), and a request to a
 * remote provider: buildRequest gives its address and JSON body in the provider's format (OpenAI's
 * chat completions for OpenAI, xAI, OpenRouter and a custom endpoint; Anthropic's messages;
 * Gemini's generateContent), validate checks the body holds a conversation, and post sends it with
 * the provider's key header and gives the reply text. recordLocalRequest logs a question that stays
 * on the phone (provider, model and message count, never the text).
 */
package unnamed

import android.util.Log
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

class SignalBatchDao(@JvmField val keyStore: KeyValueStore, @JvmField val localRunner: LocalModelRunner) {
    fun recordLocalRequest(settings: CaptureSnapshot, messages: List<Pair<String, String>>) {
        Log.i(TAG, "Local request to ${settings.provider} (${settings.model}) with ${messages.size} messages")
    }

    fun buildRequest(settings: CaptureSnapshot, messages: List<Pair<String, String>>): Pair<String, JsonObject> {
        val base = settings.endpoint.trimEnd('/')
        val system = messages.filter { it.first == "system" }.joinToString("\n\n") { it.second }
        val turns = messages.filter { it.first != "system" }
        return when (settings.provider) {
            "anthropic" -> base.ifEmpty { "https://api.anthropic.com/v1" } + "/messages" to buildJsonObject {
                put("model", settings.model)
                put("max_tokens", MAX_TOKENS)
                if (system.isNotEmpty()) put("system", system)
                putJsonArray("messages") { turns.forEach { addJsonObject { put("role", it.first); put("content", it.second) } } }
            }
            "gemini" -> base.ifEmpty { "https://generativelanguage.googleapis.com/v1beta" } + "/models/" +
                URLEncoder.encode(settings.model, "UTF-8") + ":generateContent" to buildJsonObject {
                if (system.isNotEmpty()) putJsonObject("systemInstruction") { putJsonArray("parts") { addJsonObject { put("text", system) } } }
                putJsonArray("contents") {
                    turns.forEach { turn ->
                        addJsonObject {
                            put("role", if (turn.first == "assistant") "model" else "user")
                            putJsonArray("parts") { addJsonObject { put("text", turn.second) } }
                        }
                    }
                }
            }
            else -> {
                val address = base.ifEmpty {
                    when (settings.provider) {
                        "openai" -> "https://api.openai.com/v1"
                        "xai" -> "https://api.x.ai/v1"
                        "openrouter" -> "https://openrouter.ai/api/v1"
                        else -> throw IllegalArgumentException("Set an endpoint for ${ScreenPanelsKt.providerLabel(settings.provider)}.")
                    }
                }
                "$address/chat/completions" to buildJsonObject {
                    put("model", settings.model)
                    putJsonArray("messages") { messages.forEach { addJsonObject { put("role", it.first); put("content", it.second) } } }
                }
            }
        }
    }

    /** POSTs body to endpoint with provider's key header and gives the reply text; an HTTP error status fails with its text. */
    suspend fun post(endpoint: String, key: String, provider: String, body: String): String = withContext(Dispatchers.IO) {
        val connection = URL(endpoint).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            when (provider) {
                "anthropic" -> {
                    connection.setRequestProperty("x-api-key", key)
                    connection.setRequestProperty("anthropic-version", "2023-06-01")
                }
                "gemini" -> connection.setRequestProperty("x-goog-api-key", key)
                else -> connection.setRequestProperty("Authorization", "Bearer $key")
            }
            connection.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
            val status = connection.responseCode
            val stream = if (status in 200..299) connection.inputStream else connection.errorStream
            val text = stream?.use { it.readBytes().toString(Charsets.UTF_8) }.orEmpty()
            if (status !in 200..299) throw IllegalStateException("The provider answered $status: ${text.take(300)}")
            text
        } finally {
            connection.disconnect()
        }
    }

    companion object {
        private const val TAG = "SignalBatchDao"

        /** The longest answer asked of a provider that needs a limit (Anthropic), in tokens. */
        private const val MAX_TOKENS = 2048

        /** Connect and read timeout, in milliseconds. */
        private const val TIMEOUT_MS = 60_000

        /** Fails unless body holds a conversation: a non-empty "messages" or "contents" array. */
        fun validate(body: JsonObject) {
            val turns = (body["messages"] ?: body["contents"]) as? JsonArray
            require(!turns.isNullOrEmpty()) { "Conversation is invalid." }
        }
    }
}
