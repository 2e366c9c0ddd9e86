/*
 * A session whose requests run between two hooks: B, when set, runs before each request and C,
 * when set, after it (also after a failed one). Each hook is a suspending step with no
 * arguments, called through its copy name G with the caller's continuation. While active, a
 * toolbar requester (MultiHolder) launches the handler registered in handlers under
 * ToolbarKeys.KEY in the session's scope and keeps the job in pendingJob, one at a time.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope

class Engine2 {
    @JvmField
    @Volatile
    var B: mh1? = null

    @JvmField
    @Volatile
    var C: mh1? = null

    @JvmField
    var active = false

    @JvmField
    var pendingJob: Job? = null

    @JvmField
    val handlers = HashMap<Any, Handler2>()

    private val mainScope = MainScope()

    fun getScope(): CoroutineScope = mainScope
}
