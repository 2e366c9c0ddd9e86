/*
 * Loads a conversation's records (SignalCoroutineBody kind 6, on the IO dispatcher): the saved
 * records of that conversation that are ready and eligible under settings and the memories.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ConversationLoader(
    private val viewModel: AppService,
    private val conversationId: String?,
    private val settings: SignalSettings?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val snapshot = viewModel.captureSnapshot(settings ?: viewModel.state.value.settings)
        val memories = viewModel.state.value.memories as List<SignalMemory>
        return viewModel.repository.findMessages(Int.MAX_VALUE) { it.conversationId == conversationId }
            .filter { it.status == "ready" && viewModel.eligibility().isEligible(it, snapshot, memories) }
    }
}
