/*
 * One snapshotFlow's reads (SignalCoroutineBody kind 17): observer watches them until the flow
 * ends; readObserving reads the source's value with its state reads noted for channel.
 */
package unnamed

import kotlinx.coroutines.channels.SendChannel

class ObservationScope {
    @JvmField var observer: ReadObserver? = null

    fun readObserving(channel: SendChannel<Unit>, source: ValueSource?): Any? {
        val watching = observer as SnapshotReadObserver? ?: return source?.current()
        return watching.observe(channel) { source?.current() }
    }
}
