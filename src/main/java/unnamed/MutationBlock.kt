/*
 * The body a mutation task runs under its host's mutex: when the task's job is still active the
 * host turns pending and the target applies the spec as request requestId.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive

class MutationBlock(
    @JvmField val target: MutationTarget,
    @JvmField val host: MutationHost,
    @JvmField val spec: MutationSpec,
    @JvmField val requestId: Long,
    @JvmField val job: Job?,
    /** A suspend lambda's completion slot: the mutex starts the block, so it stays null. */
    @JvmField val completion: rh0?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        job?.ensureActive()
        host.isPending = true
        return target.apply(spec, requestId)
    }
}
