/*
 * Pushes the current wall-clock time in epoch milliseconds to the sink in an endless loop that
 * stops only when the coroutine is cancelled or a call throws.
 */
package unnamed

import kotlinx.coroutines.delay

class PeriodicPoller(
    private val target: TimeSink,
    private val variant: Int,
) {
    suspend fun run() {
        while (true) {
            target.update(WallClock.now().epochMillis())
            // variant 0 refreshes every half second, any other every 30 seconds
            delay(if (variant == 0) 500L else 30000L)
        }
    }
}
