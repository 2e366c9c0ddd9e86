/*
 * The job of a launched coroutine as the copy's d72: it cancels (g), joins and reports isActive as
 * that job; n0 cannot complete it from outside (a coroutine completes by running to its end), so
 * it answers false.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.InternalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job

@OptIn(InternalForInheritanceCoroutinesApi::class)
class LaunchedJob(private val job: Job) : d72, Job by job {
    override fun n0(value: Any?): Boolean = false

    override fun g(cause: CancellationException?) {
        job.cancel(cause)
    }
}
