/*
 * The number of an ObjectPool's slots in use, as a flow collectors can watch
 * (ObjectPool.getSubscriptionCount): a kotlinx shared flow that replays its latest count. r gives it
 * its first count, x adds a change (+1 a slot taken, -1 one freed) to the count it holds.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class sd5 private constructor(private val counts: MutableSharedFlow<Int>) : SharedFlow<Int> by counts {
    /** A flow replaying replay counts, buffering up to bufferCapacity, overflow deciding what a full buffer does. */
    constructor(replay: Int, bufferCapacity: Int, overflow: nv) :
        this(MutableSharedFlow(replay, bufferCapacity - replay, overflow.value))

    /** Starts the count at count. */
    fun r(count: Int) {
        counts.tryEmit(count)
    }

    /** Adds delta to the count held (0 before the first). */
    @Synchronized
    fun x(delta: Int) {
        counts.tryEmit((counts.replayCache.lastOrNull() ?: 0) + delta)
    }
}
