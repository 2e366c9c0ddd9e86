/*
 * Job helpers of the copy: jobOf is the job of a context (it must have one, as kotlinx's
 * CoroutineContext.job requires), cancel cancels a job with a message and a cause.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.job

object JobCalls {
    fun jobOf(context: CoroutineContext): Job = context.job

    fun cancel(job: Job, message: String, cause: Throwable?) = job.cancel(message, cause)
}
