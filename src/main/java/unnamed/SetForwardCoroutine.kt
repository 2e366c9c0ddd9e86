/*
 * Passes the descendant lookup straight to the repository, forwarding the set unchanged (the
 * repository's getDescendants takes no flag, so level is not passed on).
 */
package unnamed

import java.util.LinkedHashSet

internal suspend fun SetForwardCoroutine(
    store: EncryptedSignalRepository,
    messageTypeId: LinkedHashSet<*>,
    level: Boolean,
): Any = store.getDescendants(messageTypeId.filterIsInstance<String>().toSet())

/**
 * DraftStore.filterWifiKeys' reading step: a block that reads (DraftStore.load, now) the keys it is
 * given when enabled (the Wi-Fi keys narrowed from keys), else all of keys.
 */
internal fun SetForwardCoroutine(
    store: DraftStore,
    keys: LinkedHashSet<String>,
    enabled: Boolean,
    completion: Continuation?,
): suspend (List<String>) -> List<EvidenceTag> = { narrowed ->
    store.load(if (enabled) narrowed.toSet() else keys, System.currentTimeMillis())
}
