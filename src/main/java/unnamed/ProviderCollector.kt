/*
 * Collects the provider's flow through a TopicRouter built from the target and mode, and suspends
 * until the flow completes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class ProviderCollector(
    private val provider: FlowSource,
    private val target: UpdateTarget,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val source = provider.flow()
        val router = TopicRouter(target, mode)
        source.collect(router)
    }
}
