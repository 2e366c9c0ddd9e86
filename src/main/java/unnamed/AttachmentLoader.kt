/*
 * The records an opened conversation attaches (SignalCoroutineBody kind 6, on the IO dispatcher):
 * those its evidence selection (routing) names, or without one all its records, each saved, ready
 * and eligible under settings.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AttachmentLoader(
    private val routing: ExportSettings?,
    private val viewModel: AppService,
    private val settings: SignalSettings?,
    private val records: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val ids = routing?.ids ?: records.mapTo(LinkedHashSet()) { (it as CellRecord).id }
        val snapshot = viewModel.captureSnapshot(settings ?: viewModel.state.value.settings)
        return viewModel.eligibleRecords(ids, snapshot, viewModel.state.value.memories as List<SignalMemory>)
    }
}
