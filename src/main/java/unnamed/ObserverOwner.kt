/* Owns remembered observers (ObserverHolder.owner): release lets one go, with the failure that ended it, if any. */
package unnamed

interface ObserverOwner {
    fun release(holder: ObserverHolder, cause: Throwable?)
}
