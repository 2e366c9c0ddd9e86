/*
 * The answer side of a conversation as AssistantWorker drives it: the stored keys of the remote
 * providers (keyStore), the runner of the models on the phone (localRunner), and a request to a
 * remote provider: buildRequest gives its address and JSON body in the provider's format (OpenAI's
 * chat completions for OpenAI, xAI, OpenRouter and a custom endpoint; Anthropic's messages;
 * Gemini's generateContent), validate checks the body holds a conversation, and post sends it with
 * the provider's key header and gives the reply text (request and post are AnswerClient's). recordLocalRequest logs a question that stays
 * on the phone (provider, model and message count, never the text).
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

class SignalBatchDao(@JvmField val keyStore: KeyValueStore, @JvmField val localRunner: LocalModelRunner) {
    fun recordLocalRequest(settings: CaptureSnapshot, messages: List<Pair<String, String>>) {
        Log.i(TAG, "Local request to ${settings.provider} (${settings.model}) with ${messages.size} messages")
    }

    /** The request's address and JSON body in the provider's format (AnswerClient.request). */
    fun buildRequest(settings: CaptureSnapshot, messages: List<Pair<String, String>>): Pair<String, JsonObject> =
        AnswerClient.request(settings, messages)

    /** POSTs body to endpoint with provider's key headers and gives the reply text (AnswerClient.send). */
    suspend fun post(endpoint: String, key: String, provider: String, body: String): String = withContext(Dispatchers.IO) {
        AnswerClient.send(endpoint, body, AnswerClient.headers(provider, key))
    }

    companion object {
        private const val TAG = "SignalBatchDao"

        /** Fails unless body holds a conversation: a non-empty "messages" or "contents" array. */
        fun validate(body: JsonObject) {
            val turns = (body["messages"] ?: body["contents"]) as? JsonArray
            require(!turns.isNullOrEmpty()) { "Conversation is invalid." }
        }
    }
}
