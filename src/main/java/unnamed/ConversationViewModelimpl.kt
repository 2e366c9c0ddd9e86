/*
 * The view model's measure under the name LiveSnapshotSaver gives the record budget: it is
 * ActionHandler2 of the same kind (kind 7: an evidence tag's size, the bytes of its JSON in the
 * view model's format), seen as a function from an evidence tag to its size.
 */
package unnamed

class ConversationViewModelimpl(viewModel: AppService, kind: Int) : (EvidenceTag) -> Int {
    private val handler = ActionHandler2(viewModel, kind)

    override fun invoke(tag: EvidenceTag): Int = handler.invoke(tag) as Int
}
