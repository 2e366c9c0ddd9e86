/*
 * Suspending call returning flow.loadEntries(), whatever kind holds.
 */
package unnamed

class WifiFlowRequest(private val flow: KeyedItemStore, private val kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        0 -> flow.loadEntries()
        else -> flow.loadEntries()
    }
}
