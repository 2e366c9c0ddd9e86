/*
 * A measure the view model gives the record budget, chosen by kind: kind 7 (the one the Live
 * snapshot saver asks for) is an evidence tag's size, the bytes of its JSON in the view model's
 * format (UTF-8).
 */
package unnamed

class ConversationViewModelimpl(private val viewModel: AppService, private val kind: Int) : (EvidenceTag) -> Int {
    override fun invoke(tag: EvidenceTag): Int = when (kind) {
        7 -> viewModel.json.json.encodeToString(EvidenceTag.serializer(), tag).toByteArray(Charsets.UTF_8).size
        else -> throw IllegalArgumentException("No measure $kind")
    }
}
