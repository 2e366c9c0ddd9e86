/*
 * One snapshotFlow's reads (SignalCoroutineBody kind 17): observer watches them until the flow
 * ends; readObserving reads the source's value with its state reads noted for channel. The source
 * is a ValueSource or the copy's snapshotFlow block, a function of no arguments (LayoutUtils).
 */
package unnamed

import kotlinx.coroutines.channels.SendChannel

class ObservationScope {
    @JvmField var observer: ReadObserver? = null

    fun readObserving(channel: SendChannel<Unit>, source: Any?): Any? {
        val read = { if (source is ValueSource) source.current() else (source as Function0<*>?)?.invoke() }
        val watching = observer as SnapshotReadObserver? ?: return read()
        return watching.observe(channel, read)
    }
}
