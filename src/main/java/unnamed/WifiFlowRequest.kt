/*
 * Suspending call returning flow.request(), whatever kind holds.
 */
package unnamed

class WifiFlowRequest(private val flow: KeyedItemStore, private val kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        0 -> flow.request()
        else -> flow.request()
    }
}
