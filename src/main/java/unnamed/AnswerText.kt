/*
 * Reading an answer provider's reply: extractText takes the answer text out of a provider's JSON
 * response by the provider's format, and truncateUtf8 cuts a text to a UTF-8 byte budget without
 * splitting a character.
 */
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Anthropic answers in content blocks of type "text", Gemini in the parts of its first candidate,
 * and the others (OpenAI, xAI, OpenRouter, a custom endpoint) in choices[0].message.content, a
 * string or a list of text parts. Text blocks are joined in order. A reply that is not JSON or has
 * none of these gives "", which the caller reports as no text.
 */
fun extractText(response: String, provider: String): String {
    val root = runCatching { Json.parseToJsonElement(response) }.getOrNull() as? JsonObject ?: return ""
    return when (provider) {
        "anthropic" -> (root["content"] as? JsonArray).orEmpty()
            .filter { block -> block.field("type") == "text" }
            .joinToString("") { block -> block.field("text").orEmpty() }
        "gemini" -> {
            val candidate = (root["candidates"] as? JsonArray)?.firstOrNull() as? JsonObject
            val content = candidate?.get("content") as? JsonObject
            (content?.get("parts") as? JsonArray).orEmpty().joinToString("") { part -> part.field("text").orEmpty() }
        }
        else -> {
            val choice = (root["choices"] as? JsonArray)?.firstOrNull() as? JsonObject
            val message = choice?.get("message") as? JsonObject
            when (val content = message?.get("content")) {
                is JsonPrimitive -> if (content.isString) content.content else ""
                is JsonArray -> content.joinToString("") { part -> part.field("text").orEmpty() }
                else -> ""
            }
        }
    }
}

/** At most maxBytes UTF-8 bytes of text, stepping back so the cut never lands inside a character. */
fun truncateUtf8(maxBytes: Int, text: String): String {
    val bytes = text.encodeToByteArray()
    if (bytes.size <= maxBytes) return text
    var end = maxBytes
    while (end > 0 && (bytes[end].toInt() and 0xC0) == 0x80) end--
    return bytes.decodeToString(0, end)
}

// A string member of a JSON object, or null when the element is not an object or the member is
// not a string.
private fun JsonElement.field(name: String): String? =
    ((this as? JsonObject)?.get(name) as? JsonPrimitive)?.takeIf { it.isString }?.content
