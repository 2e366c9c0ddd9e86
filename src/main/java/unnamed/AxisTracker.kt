/*
 * The positions of a drag along one axis over time (SignalCoroutineBody kind 19 adds one per drag
 * movement): the last 20 samples, oldest first, from which the fling velocity is worked out.
 */
package unnamed

class AxisTracker {
    private val times = LongArray(SIZE)
    private val positions = FloatArray(SIZE)
    private var count = 0
    private var next = 0

    /** Adds the axis position at time (millis); the oldest sample goes once 20 are kept. */
    fun addPoint(time: Long, position: Float) {
        times[next] = time
        positions[next] = position
        next = (next + 1) % SIZE
        if (count < SIZE) count++
    }

    private companion object {
        const val SIZE = 20
    }
}
