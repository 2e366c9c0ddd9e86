/*
 * A drag that scrolls (SignalCoroutineBody kind 19): the drag movements arrive on events, each is
 * added to the two velocity trackers (x, y), and logic is the scrolling axis they scroll along.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel

class DragController(@JvmField val logic: de4) {
    @JvmField val events: Channel<DragDelta> = Channel(Channel.UNLIMITED)
    @JvmField val velocityTrackers: Pair<AxisTracker, AxisTracker> = Pair(AxisTracker(), AxisTracker())

    companion object {
        /** The next movement already queued on events, or null without waiting. */
        @JvmStatic
        fun pollEvent(events: ReceiveChannel<DragDelta>): DragDelta? = events.tryReceive().getOrNull()
    }
}
