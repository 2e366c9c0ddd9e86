/*
 * Keys of coroutine context elements, under the names the copy's compiled code reads them by: job
 * is kotlinx's Job key (a context's job, or null when it has none); durationScale the key of a
 * context's DurationScale.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

object ContextKeys {
    val job: CoroutineContext.Key<Job> = Job

    val durationScale: CoroutineContext.Key<DurationScale> = DurationScale
}
