/*
 * Suspending call returning flow.loadEntries(), whatever kind holds.
 */
package unnamed

class WifiFlowRequest(private val flow: KeyedItemStore, private val kind: Int) : suspend () -> Any? {
    /** The compiled form's constructor: the completion is the caller's, the request is run later. */
    constructor(flow: KeyedItemStore, completion: Continuation?, kind: Int) : this(flow, kind)

    override suspend fun invoke(): Any? = when (kind) {
        0 -> flow.loadEntries()
        else -> flow.loadEntries()
    }
}
