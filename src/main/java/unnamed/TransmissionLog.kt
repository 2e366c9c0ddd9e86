/*
 * The log of what is about to leave the phone for an answer provider: record writes one line per
 * request with the provider and model it goes to, how many messages it holds and their size in
 * UTF-8 bytes. The messages' texts are not logged.
 */
package unnamed

import co.touchlab.kermit.Logger

class TransmissionLog(private val tag: String) {
    fun record(settings: CaptureSnapshot, messages: List<ChatMessage>) {
        val bytes = messages.sumOf { it.second.toString().toByteArray(Charsets.UTF_8).size }
        Logger.i(tag) { "Request for ${settings.provider} ${settings.model}: ${messages.size} messages, $bytes bytes" }
    }
}
