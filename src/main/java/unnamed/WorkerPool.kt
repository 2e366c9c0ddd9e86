/*
 * The pools background work runs on: DEFAULT is the copy's default dispatcher (DispatcherSource,
 * kotlinx's Dispatchers.Default: as many threads as there are cores).
 */
package unnamed

object WorkerPool {
    @JvmField val DEFAULT: DispatcherBase = DispatcherSource.defaultDispatcher
}
