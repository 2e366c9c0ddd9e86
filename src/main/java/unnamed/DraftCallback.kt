/*
 * A saved question's primary action (kind 6, its "Use" button): its text becomes the question
 * being written, the conversation opens with it, and the panel it was shown in (open) closes.
 */
package unnamed

class DraftCallback(
    @JvmField val service: AppService,
    @JvmField val draft: DraftSources,
    @JvmField val open: MutableFlag,
    @JvmField val kind: Int,
) : Action {
    override fun run(): Any? {
        service.setPromptText(draft.name)
        // A focus request (questionDraftToken): the conversation opens with it in the Ask field.
        service.setPendingQuestion(AppService.newId())
        open.setValue(false)
        return Unit
    }
}
