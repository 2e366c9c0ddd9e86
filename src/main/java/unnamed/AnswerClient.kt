/*
 * Sends a conversation to the remote answer provider a capture's settings name and returns the
 * provider's answer text. Each message is a ChatMessage of role ("system", "user" or "assistant")
 * and text. OpenAI, xAI, OpenRouter and a custom endpoint take OpenAI's chat completions request;
 * Anthropic its messages request; Google Gemini its generateContent request. The settings'
 * endpoint, when set, replaces the provider's address (a custom endpoint needs one). The key is
 * the one the encrypted store keeps under the provider's id. On-device providers are not reached
 * through here.
 */
package unnamed

import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class AnswerClient(private val keys: KeyValueStore) {
    suspend fun complete(settings: CaptureSnapshot, messages: List<ChatMessage>): String = withContext(Dispatchers.IO) {
        val provider = settings.provider
        require(provider !in LocalModelRegistry.models) { "${ScreenPanelsKt.providerLabel(provider)} answers on this phone, not through a provider." }
        require(settings.model.isNotBlank()) { "No model is chosen for ${ScreenPanelsKt.providerLabel(provider)}." }
        val key = keys.readValue("answer.$provider").orEmpty()
        val (address, body) = request(settings, messages.map { it.first.toString() to it.second.toString() })
        val reply = Json.parseToJsonElement(send(address, body.toString(), headers(provider, key))).jsonObject
        when (provider) {
            "anthropic" -> reply.getValue("content").jsonArray.joinToString("") { it.jsonObject["text"]?.jsonPrimitive?.content.orEmpty() }
            "gemini" -> reply.getValue("candidates").jsonArray.first().jsonObject.getValue("content").jsonObject.getValue("parts").jsonArray
                .joinToString("") { it.jsonObject["text"]?.jsonPrimitive?.content.orEmpty() }
            else -> reply.getValue("choices").jsonArray.first().jsonObject.getValue("message").jsonObject.getValue("content").jsonPrimitive.content
        }
    }

    companion object {
        /** The longest answer asked of a provider that needs a limit (Anthropic), in tokens. */
        private const val MAX_TOKENS = 2048

        /** Connect and read timeout, in milliseconds. */
        private const val TIMEOUT_MS = 60_000

        /**
         * The address and JSON body of a request for messages (role and text) in the format of
         * settings' provider, at the settings' endpoint when one is set.
         */
        fun request(settings: CaptureSnapshot, messages: List<Pair<String, String>>): Pair<String, JsonObject> {
            val base = settings.endpoint.trimEnd('/')
            val system = messages.filter { it.first == "system" }.joinToString("\n\n") { it.second }
            val turns = messages.filter { it.first != "system" }
            return when (settings.provider) {
                "anthropic" -> base.ifEmpty { "https://api.anthropic.com/v1" } + "/messages" to buildJsonObject {
                    put("model", settings.model)
                    put("max_tokens", MAX_TOKENS)
                    if (system.isNotEmpty()) put("system", system)
                    put("messages", buildJsonArray { turns.forEach { add(turn(it.first, it.second)) } })
                }
                "gemini" -> base.ifEmpty { "https://generativelanguage.googleapis.com/v1beta" } + "/models/" +
                    URLEncoder.encode(settings.model, "UTF-8") + ":generateContent" to buildJsonObject {
                    if (system.isNotEmpty()) put("systemInstruction", buildJsonObject { put("parts", buildJsonArray { add(buildJsonObject { put("text", system) }) }) })
                    put("contents", buildJsonArray {
                        turns.forEach { message ->
                            add(buildJsonObject {
                                put("role", if (message.first == "assistant") "model" else "user")
                                put("parts", buildJsonArray { add(buildJsonObject { put("text", message.second) }) })
                            })
                        }
                    })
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
                        put("messages", buildJsonArray { messages.forEach { add(turn(it.first, it.second)) } })
                    }
                }
            }
        }

        /** The headers that carry provider's key (none for an OpenAI-style provider without one). */
        fun headers(provider: String, key: String): Map<String, String> = when (provider) {
            "anthropic" -> mapOf("x-api-key" to key, "anthropic-version" to "2023-06-01")
            "gemini" -> mapOf("x-goog-api-key" to key)
            else -> if (key.isEmpty()) emptyMap() else mapOf("Authorization" to "Bearer $key")
        }

        private fun turn(role: String, text: String) = buildJsonObject {
            put("role", role)
            put("content", text)
        }

        /** POSTs body as JSON with headers and returns the reply's text; an HTTP error status fails with its text. */
        fun send(address: String, body: String, headers: Map<String, String>): String {
            val connection = URL(address).openConnection() as HttpURLConnection
            try {
                connection.requestMethod = "POST"
                connection.connectTimeout = TIMEOUT_MS
                connection.readTimeout = TIMEOUT_MS
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                headers.forEach { (name, value) -> connection.setRequestProperty(name, value) }
                connection.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
                val status = connection.responseCode
                val stream = if (status in 200..299) connection.inputStream else connection.errorStream
                val text = stream?.use { it.readBytes().toString(Charsets.UTF_8) }.orEmpty()
                if (status !in 200..299) throw IllegalStateException("The provider answered $status: ${text.take(300)}")
                return text
            } finally {
                connection.disconnect()
            }
        }
    }
}
