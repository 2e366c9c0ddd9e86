/*
 * The saved-question store work of the saved-question actions (SavedQuestionCoroutine), each on a
 * view model's encrypted repository: deleting a saved question, reading one as the question to
 * open, and copying one under a new id.
 */
package unnamed

object BindingUtils {
    /** Deletes the saved question with id (its "q:" entry). */
    @JvmStatic
    suspend fun deleteSavedQuestion(service: AppService, id: String) {
        service.repository().deleteKeys(setOf("q:$id"))
    }

    /** The saved question with id as the question to open (its id and text), or null when it is not saved. */
    @JvmStatic
    suspend fun loadSavedQuestion(service: AppService, id: String): DraftSources? =
        service.repository().getSavedQuestions().firstOrNull { it.id == id }?.let { DraftSources(it.id, it.name) }

    /** Saves the text of the saved question sourceId again as a new saved question, under newId. */
    @JvmStatic
    suspend fun copySavedQuestion(service: AppService, newId: String, sourceId: String) {
        val source = service.repository().getSavedQuestions().firstOrNull { it.id == sourceId }
            ?: throw IllegalStateException("This saved question no longer exists.")
        service.repository().saveQuestion(NamedItem(newId, source.name))
    }
}
