/*
 * The read observation snapshotFlow rests on (SignalCoroutineBody kind 17): while observe runs a
 * read, every MutableState read on that thread is noted with the channel given; a later write that
 * changes one of those states sends a signal to its channels, so the reader reads again.
 */
package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.channels.SendChannel

class SnapshotReadObserver : ReadObserver {
    private val readers = HashMap<Any, MutableSet<SendChannel<Unit>>>()

    init {
        active.add(this)
    }

    /** Runs block, noting each state it reads as read for channel. */
    fun <T> observe(channel: SendChannel<Unit>, block: () -> T): T {
        val previous = current.get()
        current.set(this to channel)
        try {
            return block()
        } finally {
            current.set(previous)
        }
    }

    private fun read(state: Any, channel: SendChannel<Unit>) {
        synchronized(readers) { readers.getOrPut(state) { LinkedHashSet() }.add(channel) }
    }

    private fun written(state: Any) {
        val channels = synchronized(readers) { readers[state]?.toList() } ?: return
        for (channel in channels) channel.trySend(Unit)
    }

    override fun remove(channel: Any?) {
        synchronized(readers) { for (channels in readers.values) channels.remove(channel) }
    }

    override fun dispose() {
        active.remove(this)
        synchronized(readers) { readers.clear() }
    }

    companion object {
        private val current = ThreadLocal<Pair<SnapshotReadObserver, SendChannel<Unit>>?>()
        private val active = CopyOnWriteArrayList<SnapshotReadObserver>()

        /** A state was read (MutableState.getValue). */
        @JvmStatic
        fun onRead(state: Any) {
            val (observer, channel) = current.get() ?: return
            observer.read(state, channel)
        }

        /** A state took a new value (MutableState.setValue). */
        @JvmStatic
        fun onWrite(state: Any) {
            for (observer in active) observer.written(state)
        }
    }
}
