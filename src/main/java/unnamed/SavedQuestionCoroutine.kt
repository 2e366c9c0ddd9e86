/*
 * Runs saved-question actions as suspend functions. Each one waits for a readiness signal and then
 * holds the shared store mutex while the store call runs on the IO dispatcher, so these store
 * operations never overlap. Delete and copy reload the saved items while still holding the lock,
 * and open publishes the loaded detail into state.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal suspend fun deleteSavedQuestion(service: AppService, questionId: String) {
    service.questionStoreReady.await()
    service.storeMutex.withLock {
        withContext(Dispatchers.IO) {
            BindingUtils.deleteSavedQuestion(service, questionId)
        }
        service.refreshSavedItems()
    }
    // This runs after the lock is released and clears the selection only when the deleted question
    // is the selected one.
    if (service.state.value.savedQuestionDraft?.id == questionId) service.clearSelectedQuestion()
    service.showMessage("Saved question deleted. Evidence is unchanged.")
}

internal suspend fun openSavedQuestion(service: AppService, questionId: String) {
    service.storeReady.await()
    service.storeMutex.withLock {
        val detail = withContext(Dispatchers.IO) {
            BindingUtils.loadSavedQuestion(service, questionId)
        }
        service.state.update { it.copy(savedQuestionDraft = detail) }
    }
}

internal suspend fun copySavedQuestion(service: AppService, questionId: String) {
    service.storeReady.await()
    service.storeMutex.withLock {
        // A fresh id is made before the IO call and passed along with the source id, so the copy
        // gets its own identity.
        val newId = AppService.newId()
        withContext(Dispatchers.IO) {
            BindingUtils.copySavedQuestion(service, newId, questionId)
        }
        service.refreshSavedItems()
    }
}
