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
        val base = settings.endpoint.trimEnd('/')
        val system = messages.filter { it.first == "system" }.joinToString("\n\n") { it.second.toString() }
        val turns = messages.filter { it.first != "system" }
        when (provider) {
            "anthropic" -> {
                val body = buildJsonObject {
                    put("model", settings.model)
                    put("max_tokens", MAX_TOKENS)
                    if (system.isNotEmpty()) put("system", system)
                    put("messages", buildJsonArray { turns.forEach { add(turn(it.first.toString(), it.second.toString())) } })
                }
                val reply = post(base.ifEmpty { "https://api.anthropic.com/v1" } + "/messages", body,
                    mapOf("x-api-key" to key, "anthropic-version" to "2023-06-01"))
                reply.getValue("content").jsonArray.joinToString("") { it.jsonObject["text"]?.jsonPrimitive?.content.orEmpty() }
            }
            "gemini" -> {
                val body = buildJsonObject {
                    if (system.isNotEmpty()) put("systemInstruction", buildJsonObject { put("parts", buildJsonArray { add(buildJsonObject { put("text", system) }) }) })
                    put("contents", buildJsonArray {
                        turns.forEach { message ->
                            add(buildJsonObject {
                                put("role", if (message.first == "assistant") "model" else "user")
                                put("parts", buildJsonArray { add(buildJsonObject { put("text", message.second.toString()) }) })
                            })
                        }
                    })
                }
                val address = base.ifEmpty { "https://generativelanguage.googleapis.com/v1beta" } + "/models/" +
                    URLEncoder.encode(settings.model, "UTF-8") + ":generateContent"
                val reply = post(address, body, mapOf("x-goog-api-key" to key))
                reply.getValue("candidates").jsonArray.first().jsonObject.getValue("content").jsonObject.getValue("parts").jsonArray
                    .joinToString("") { it.jsonObject["text"]?.jsonPrimitive?.content.orEmpty() }
            }
            else -> {
                val address = base.ifEmpty {
                    when (provider) {
                        "openai" -> "https://api.openai.com/v1"
                        "xai" -> "https://api.x.ai/v1"
                        "openrouter" -> "https://openrouter.ai/api/v1"
                        else -> throw IllegalArgumentException("Set an endpoint for ${ScreenPanelsKt.providerLabel(provider)}.")
                    }
                }
                val body = buildJsonObject {
                    put("model", settings.model)
                    put("messages", buildJsonArray { messages.forEach { add(turn(it.first.toString(), it.second.toString())) } })
                }
                val reply = post("$address/chat/completions", body, if (key.isEmpty()) emptyMap() else mapOf("Authorization" to "Bearer $key"))
                reply.getValue("choices").jsonArray.first().jsonObject.getValue("message").jsonObject.getValue("content").jsonPrimitive.content
            }
        }
    }

    private fun turn(role: String, text: String) = buildJsonObject {
        put("role", role)
        put("content", text)
    }

    /** POSTs body as JSON with headers and returns the JSON object answered; an HTTP error status fails with its text. */
    private fun post(address: String, body: JsonObject, headers: Map<String, String>): JsonObject {
        val connection = URL(address).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            headers.forEach { (name, value) -> connection.setRequestProperty(name, value) }
            connection.outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
            val status = connection.responseCode
            val stream = if (status in 200..299) connection.inputStream else connection.errorStream
            val text = stream?.use { it.readBytes().toString(Charsets.UTF_8) }.orEmpty()
            if (status !in 200..299) throw IllegalStateException("The provider answered $status: ${text.take(300)}")
            return Json.parseToJsonElement(text).jsonObject
        } finally {
            connection.disconnect()
        }
    }

    private companion object {
        /** The longest answer asked of a provider that needs a limit (Anthropic), in tokens. */
        const val MAX_TOKENS = 2048

        /** Connect and read timeout, in milliseconds. */
        const val TIMEOUT_MS = 60_000
    }
}
