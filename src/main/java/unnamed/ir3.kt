/*
 * The scope a pointer-input handler runs in: the pointer events its node receives are handed to
 * offer, and awaitPointerEvent gives them to the handler one at a time, in order, waiting while
 * there is none.
 */
package unnamed

import kotlinx.coroutines.channels.Channel

class ir3 {
    private val events = Channel<PointerEvent>(Channel.UNLIMITED)

    fun offer(event: PointerEvent) {
        events.trySend(event)
    }

    suspend fun awaitPointerEvent(): PointerEvent = events.receive()
}
