/*
 * A row button's action on the view model, by kind: 0 asks about a reading (the record is
 * attached to the question being written, ScreenActions.askAbout); 1 deletes a saved question
 * (its "Delete" button): it leaves the store, the saved questions are read again and, when it was
 * the one open, it is no longer open. Made with a review token and a flag (the question review's
 * "Change the question", kind 1): while that review is still the one shown, it is dropped (nothing
 * is sent) and the flag is set, so the question is open for changes again.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReviewAction(@JvmField val kind: Int, @JvmField val service: AppService, @JvmField val subject: Any?) : Action {
    @JvmField var flag: MutableFlag? = null

    constructor(token: ReviewToken, service: AppService, flag: MutableFlag, kind: Int) : this(kind, service, token) {
        this.flag = flag
    }

    override fun run(): Any? {
        val flag = flag
        if (flag != null) {
            val state = service.state.value
            if (state.questionReview === subject || state.watchQuestionReview === subject) {
                service.onSelectionChanged()
                flag.setValue(true)
            }
            return Unit
        }
        when (kind) {
            0 -> ScreenActions.askAbout(service, subject as CellRecord)
            1 -> {
                val draft = subject as DraftSources
                service.launchBusy(true) {
                    withContext(Dispatchers.IO) { service.repository().deleteKeys(setOf("q:${draft.id}")) }
                    service.refreshSavedItems()
                    if (service.state.value.savedQuestionDraft?.id == draft.id) service.clearSelectedQuestion()
                }
            }
        }
        return Unit
    }
}
