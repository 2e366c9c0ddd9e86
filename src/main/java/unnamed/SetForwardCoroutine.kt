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
