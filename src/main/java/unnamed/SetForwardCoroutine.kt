/*
 * Passes the descendant lookup straight to the repository, forwarding the set and flag unchanged.
 */
package unnamed

import java.util.LinkedHashSet

internal suspend fun SetForwardCoroutine(
    store: EncryptedSignalRepository,
    messageTypeId: LinkedHashSet<*>,
    level: Boolean,
): Any = store.getDescendants(messageTypeId, level)
