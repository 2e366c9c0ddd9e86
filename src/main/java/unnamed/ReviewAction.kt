/*
 * A row button's action on the view model, by kind: 0 asks about a reading (the record is
 * attached to the question being written, ScreenActions.askAbout); 1 deletes a saved question
 * (its "Delete" button): it leaves the store, the saved questions are read again and, when it was
 * the one open, it is no longer open.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReviewAction(@JvmField val kind: Int, @JvmField val service: AppService, @JvmField val subject: Any?) : Action {
    override fun run(): Any? {
        when (kind) {
            0 -> ScreenActions.askAbout(service, subject as CellRecord)
            1 -> {
                val draft = subject as DraftSources
                service.launchBusy(true) {
                    withContext(Dispatchers.IO) { service.repository().deleteKeys(setOf(draft.id)) }
                    service.refreshSavedItems()
                    if (service.state.value.savedQuestionDraft?.id == draft.id) service.clearSelectedQuestion()
                }
            }
        }
        return Unit
    }
}
