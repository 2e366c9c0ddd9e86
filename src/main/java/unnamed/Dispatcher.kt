/*
 * Runs suspend tasks in a chosen coroutine context: invokeOn switches to the target and hands the
 * task the coroutine scope it runs in.
 */
package unnamed

import kotlinx.coroutines.withContext

class Dispatcher {
    suspend fun invokeOn(target: DispatchTarget, task: suspend (Any?) -> Any?): Any? =
        withContext(target) { task(this) }
}
