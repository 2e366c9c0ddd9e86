/*
 * Loads one page of history records that match the trimmed, lowercased query on the IO dispatcher,
 * then merges the page into state. A generation number guards against stale work: the results and
 * error message of a search whose generation no longer equals this.generation are dropped, and the
 * finally block clears historyLoading only for the current search.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun AppService.searchHistory(rawQuery: String, generation: Long, requestedLimit: Long, append: Boolean) {
        try {
            readySignal.await()
            val query = rawQuery.trim().lowercase()
            val page = try {
                withContext(Dispatchers.IO) {
                    searchRecords(query, requestedLimit)
                }
            } catch (_: OutOfMemoryError) {
                // After an OutOfMemoryError, the message is shown only if this search is still
                // current.
                if (generation == this.generation) {
                    showMessage("History is too large to load here. Search for fewer records.")
                }
                return
            }
            if (generation != this.generation) return
            val loaded = page.items
            this.cursor = page.cursor
            this.state.update { state ->
                val combined = if (append) {
                    state.records
                        .plus(loaded)
                        .distinctBy { (it as CellRecord).id }
                        .take(1000)
                } else loaded
                // Only appends can cap. For example, 980 existing records plus 40 new distinct
                // ones are cut to 1000, which sets capped and turns off historyHasMore.
                val capped = append && combined.size >= 1000
                state.copy(records = combined, historyHasMore = page.hasMore && !capped, historyCapped = capped, historyLoading = false)
            }
        } finally {
            if (generation == this.generation) {
                this.state.update { it.copy(historyLoading = false) }
            }
        }
}
