/* Watches state reads for change signals (SnapshotReadObserver): remove stops signalling a channel, dispose stops watching. */
package unnamed

interface ReadObserver {
    fun remove(channel: Any?)

    fun dispose()
}
