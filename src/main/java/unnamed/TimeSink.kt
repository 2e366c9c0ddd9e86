/*
 * Where PeriodicPoller sends the time it reads: update receives the current wall-clock time in
 * epoch milliseconds.
 */
package unnamed

fun interface TimeSink {
    fun update(nowMillis: Long)
}
