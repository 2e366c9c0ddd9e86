/*
 * The answers watches send to a capture or survey ask, as they arrive: receive buffers one watch's
 * answer; flush moves everything buffered so far into the readings list, an answer replacing an
 * earlier one from the same watch.
 */
package unnamed

import kotlinx.coroutines.channels.Channel

class WatchIngress(private val readings: MutableList<WatchReading>) {
    private val inbox = Channel<WatchReading>(Channel.UNLIMITED)

    fun receive(reading: WatchReading) {
        inbox.trySend(reading)
    }

    fun flush() {
        var next: WatchReading? = inbox.tryReceive().getOrNull()
        while (next != null) {
            val answer: WatchReading = next
            synchronized(readings) {
                readings.removeAll { it.id == answer.id }
                readings.add(answer)
            }
            next = inbox.tryReceive().getOrNull()
        }
    }
}
