/*
 * The state a data store's cache is in, as its data flow sees it: a value read (DataState), a
 * read that failed (ReadErrorState), a store that was closed with a failure (ClosedState), or
 * nothing read yet (UnsetState).
 */
package unnamed

sealed class StoreState

class DataState(@JvmField val value: Any?) : StoreState()

class ReadErrorState(@JvmField val failure: Throwable) : StoreState()

class ClosedState(@JvmField val failure: Throwable) : StoreState()

object UnsetState : StoreState()
