/*
 * Maps an integer case to one repository or view-model operation on a single item id and returns
 * the fetched value or Unit. Cases 7 and 2 reuse other cases by building a new instance and
 * running it on the IO dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

// Runs the view-model action selected by caseIndex for one item id.
class ViewModelActionCoroutine(private val caseIndex: Int,private val viewModel: AppService,private val itemId: String) {
    /**
     * Cases 5, 6 and 9 perform the same lookup. Any case not listed, such as 11, deletes the
     * message.
     */
    suspend operator fun invoke(): Any? { val m = viewModel; val n = itemId; when (caseIndex) {
        4 -> return m.repository.getSavedQuestions().firstOrNull { it.name == n }
        6 -> return m.repository.getMessage(n)
        5 -> return m.repository.getMessage(n)
        8 -> return m.repository.getStoredValue(n)
        0 -> { m.repository.deleteKeys(setOf("q:" + n))
            return Unit }
        1 -> return m.repository.loadIds(n)
        3 -> return m.repository.loadMessages(n, 100)
        9 -> return m.repository.getMessage(n)
        // The state changes only if the fetched id is still the selected one, so a late result for
        // an item the user has moved away from is dropped. A null record also sets a status
        // message.
        7 -> { val record = withContext(Dispatchers.IO) { ViewModelActionCoroutine(6, m, n)() } as CellRecord?
            m.signalState.update { state ->
                if (state.selectedRecordId == n) state.copy(
                    selectedRecord = record,
                    status = if (record == null) {
                        "This evidence is no longer available."
                    } else {
                        state.status
                    }
                ) else {
                    state
                }
            }
            return Unit }
        10 -> { m.deleteCredential(n)
            return Unit }
        // Waits for awaiter before loading the ids through case 1. The result must be a
        // Set<String>, or the cast throws.
        2 -> { m.awaiter.await()
            m.updateKeys(withContext(Dispatchers.IO) { ViewModelActionCoroutine(1, m, n)() } as Set<String>)
            return Unit } else -> { m.deleteMessage(n)
            return Unit } } }
}
