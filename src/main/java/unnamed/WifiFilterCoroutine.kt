/*
 * Chooses a flow-based or direct load path, or narrows keys to the wifi group before passing them
 * on.
 */
package unnamed

suspend fun ChatSession.applyWifiFilter(enabled: Boolean, store: KeyedItemStore): List<*> {
    return if (enabled) {
        val request = WifiFlowRequest(store, null, 1)
        kotlinx.coroutines.coroutineScope(SessionTaskCoroutine(this, request, null, 4)) as List<*>
    } else {
        store.loadEntries()
    }
}

suspend fun DraftStore.filterWifiKeys(keys: LinkedHashSet<String>, enabled: Boolean): Any? {
    val list = ArrayList<String>()
    for (s in keys) {
        // Matches the bare key and its dotted children, so "wifi.scan" passes but "wifiscan" does
        // not.
        if (s == "wifi" || s.startsWith("wifi.")) {
            list.add(s)
        }
    }
    val forward = SetForwardCoroutine(this, keys, enabled, null)
    return applyKeys(list, forward)
}

/** applyWifiFilter as the compiled form's block of a scope: controller's filter over store. */
class WifiFilterCoroutine(private val enabled: Boolean, private val controller: ChatSession, private val store: KeyedItemStore) :
    suspend (kotlinx.coroutines.CoroutineScope) -> List<*> {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): List<*> = controller.applyWifiFilter(enabled, store)
}
