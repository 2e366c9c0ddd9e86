/*
 * The asking step of a permission request: given the aliases not yet granted, it resolves them
 * through permissions with host doing the asking, and gives the answer per alias. kind is the
 * copy's number for this body (7).
 */
package unnamed

import kotlin.coroutines.Continuation

class t9(
    private val permissions: PermissionHandler,
    private val host: mr0,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    val kind: Int,
) : suspend (List<String>) -> Any? {
    override suspend fun invoke(missing: List<String>): Any? = permissions.resolveNow(y15(missing), host)
}
