/*
 * The two sides observationSync races for one observation sample started at startedAt: the retry
 * side gives up (false) once the sample has taken config's timeout; the session side takes the
 * sample of the session's sources through the observation service (true once it is saved, false
 * when the session has ended). They are the build's RetryJob and ObservationSession under the
 * call forms ObservationSyncCoroutine.kt uses.
 */
package unnamed

import cysarix.pebble.signal.SignalObservationService
import kotlinx.coroutines.delay

/** How long one observation sample may take (milliseconds) before it counts as missed. */
class RetryConfig(@JvmField val timeoutMillis: Long)

/** Waits until startedAt + config's timeout, then reports the sample as missed (false). */
suspend fun RetryJob(config: RetryConfig, startedAt: Long): Boolean {
    delay(startedAt + config.timeoutMillis - System.currentTimeMillis())
    return false
}

/** One sample of the sources session requires, taken by service; false once the session has ended. */
suspend fun ObservationSession(service: SignalObservationService, session: SignalKey, startedAt: Long): Boolean =
    service.sample(session.requiredKeys)
