/*
 * DeferredAction's first action, run on the view model's scope (kind 15, the only kind any file
 * makes): the records with the given ids become the question's evidence once each is still saved
 * (loadEvidence); when some are gone, nothing changes and the status line says how many.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SignalSuspendLambda(
    private val service: AppService,
    private val items: Set<*>,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val ids = items.mapTo(LinkedHashSet()) { it.toString() }
        try {
            service.updateKeys(service.loadEvidence(service.uiState.value.evidenceSelection, ids).ids)
        } catch (e: RequestCancelledException) {
            service.showMessage(e.message ?: "")
        }
    }
}
