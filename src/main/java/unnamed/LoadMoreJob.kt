/*
 * Reads History's next page, launched in the owner's scope when more matching records exist than
 * are shown: the saved records older than cursor that are in the selection (any record when its
 * ids are empty) are added to the records and to History's entries, the owner's cursor moves to
 * the last one read and History stops showing that it loads. A failure is shown as History's
 * error. The copy's suspend lambda of the scope it runs in; kind is its variant, 0 (the only one).
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class LoadMoreJob(
    @JvmField val cursor: Long,
    @JvmField val owner: AppService,
    @JvmField val selection: ExportSettings,
    completion: Continuation?,
    @JvmField val kind: Int,
) : SuspendLambda(2, completion), SuspendFunction {
    private var started = false

    override fun create(value: Any?, completion: Continuation): Continuation = LoadMoreJob(cursor, owner, selection, completion, kind)

    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as Continuation) as LoadMoreJob).invokeSuspend(Result.success(UnitValue.INSTANCE))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        ResultChecks.throwOnFailure(result)
        // A second entry is the resume after the page was read.
        if (started) return UnitValue.INSTANCE
        started = true
        return (suspend { loadMore() }).startCoroutineUninterceptedOrReturn(this)
    }

    private suspend fun loadMore() {
        val page = try {
            withContext(Dispatchers.IO) {
                owner.repository().scanMessages(cursor, PAGE_SIZE, SCAN_LIMIT) { selection.ids.isEmpty() || it.id in selection.ids }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            owner.state.update { current ->
                val shown = current.scopedHistory
                ScreenActions.change(current, mapOf("scopedHistory" to ScopedHistory(shown.request, shown.entries, shown.selectedIds,
                    shown.totalCount, false, "More history could not be read: ${e.message ?: e.javaClass.simpleName}", shown.updatedAt)))
            }
            return
        }
        owner.cursor = page.cursor
        owner.state.update { current ->
            val shown = current.scopedHistory
            val records = (current.records.map { it as CellRecord } + page.items).distinctBy { it.id }
            val entries = (shown.entries + page.items.map { it.id }).distinct()
            ScreenActions.change(current, mapOf("records" to records, "scopedHistory" to ScopedHistory(shown.request, entries,
                shown.selectedIds, shown.totalCount, false, "", owner.now())))
        }
    }

    private companion object {
        /** The most records one page adds. */
        const val PAGE_SIZE = 100

        /** The most saved records one page reads through to find them. */
        const val SCAN_LIMIT = 2_000
    }
}
