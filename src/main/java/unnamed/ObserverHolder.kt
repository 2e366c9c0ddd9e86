/* A remembered value that watches state for its owner; a new recompose runner releases it first (SignalCoroutineBody kind 13). */
package unnamed

interface ObserverHolder {
    val owner: ObserverOwner?
}
