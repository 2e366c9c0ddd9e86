/*
 * Races a retry job against an observation session, both started with the same timestamp, and
 * returns the Boolean of whichever finishes first.
 */
package unnamed

import cysarix.pebble.signal.SignalObservationService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.selects.select

internal suspend fun CoroutineScope.observationSync(config: RetryConfig, timestamp: Long, observationService: SignalObservationService, observer: SignalKey): Boolean {
    val job1 = async { RetryJob(config, timestamp) }
    val job2 = async { ObservationSession(observationService, observer, timestamp) }
    // Whichever job completes first decides the result.
    val result = select<Boolean> {
        job1.onAwait { it }
        job2.onAwait { it }
    }
    // The winner is already complete, so cancelling it has no effect, while the loser is stopped
    // instead of running on in the scope.
    job1.cancel(null)
    job2.cancel(null)
    return result
}
