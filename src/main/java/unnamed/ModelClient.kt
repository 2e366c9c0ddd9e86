/*
 * The answer provider a scheduled model analysis goes to, by the settings it was scheduled with.
 * prepare writes in the transmission log what is about to leave the phone (nothing leaves for a
 * model on the phone); complete sends the messages (role, text), to the on-device models through
 * LocalModelRunner and to the others through AnswerClient, and gives the reply: its text and a
 * detail line naming the provider and model that made it.
 */
package unnamed

class ModelClient(private val owner: AppService) {
    fun prepare(settings: SignalSettings, messages: List<Pair<String, String>>) {
        if (settings.provider !in LocalModelRegistry.models) {
            owner.transmissionLog().record(owner.captureSnapshot(settings), messages.map { ChatMessage(it.first, it.second) })
        }
    }

    suspend fun complete(settings: SignalSettings, messages: List<Pair<String, String>>): ModelReply {
        val text = if (settings.provider in LocalModelRegistry.models) {
            requireNotNull(LocalModelRunner(owner.a).generate(settings.provider, messages)) { "Local models are unavailable on this device." }
        } else {
            owner.openClient().complete(owner.captureSnapshot(settings), messages.map { ChatMessage(it.first, it.second) })
        }
        return ModelReply(text, ScreenPanelsKt.providerLabel(settings.provider) + " \u00b7 " + settings.model)
    }
}

/** A provider's reply: its text and the line naming who made it. */
data class ModelReply(val text: String, val detail: String)
