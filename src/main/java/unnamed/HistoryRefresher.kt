/*
 * Reloads an evidence selection through the view model. Kind 0 returns the loaded value directly.
 * Other kinds load on the IO dispatcher, write the result into the UI state and report a cancelled
 * request as a user message.
 */
package unnamed

class HistoryRefresher(
    private val kind: Int,
    private val viewModel: LocationViewModel,
    private val evidence: EvidenceSelection
) {
    suspend fun refresh(): Any? {
        if (kind == 0) {
            return viewModel.loadEvidence(evidence, evidence.ids)
        }
        try {
            val response = runWithContext(
                IoDispatcher.instance
            ) {
                viewModel.loadEvidence(evidence, evidence.ids)
            } as EvidenceSelection
            // Replace the selection only while it is still the one that was reloaded
            val state = viewModel.uiState
            while (true) {
                val current = state.value
                val updated = if (current.evidenceSelection == evidence) {
                    current.copy(evidenceSelection = response)
                } else {
                    current
                }
                // A failed compareAndSet rereads the state and retries, so a concurrent update is
                // never overwritten. If the selection changed meanwhile, the state is left as it
                // is.
                if (state.compareAndSet(current, updated)) {
                    break
                }
            }
        } catch (throwable: RequestCancelledException) {
            viewModel.showMessage("Evidence changed. Refresh history and select it again.")
        }
        return Unit
    }
}
