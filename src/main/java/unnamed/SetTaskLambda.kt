/*
 * DeferredAction's second action, run busy through launchAction: the records with the given ids
 * (everything stored when everything is set) are deleted with all that depends on them
 * (deleteSupportingData, as a reviewed deletion runs), and History's search runs again so its
 * count follows.
 */
package unnamed

class SetTaskLambda(
    private val service: AppService,
    private val items: Set<*>,
    private val everything: Boolean,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CaptureSnapshot, Long) -> Unit {
    override suspend fun invoke(snapshot: CaptureSnapshot, startedAt: Long) {
        val keys = items.mapTo(LinkedHashSet()) { it.toString() }
        service.deleteSupportingData(FilterSpec(everything, keys, null), emptySet())
        (service.uiState.value.scopedHistory.request as? PageRequest)?.let { service.openPage(it) }
    }
}
