/*
 * The copy's name for the coroutine context a write runs in: the real CoroutineContext.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

typealias qj0 = CoroutineContext
