/*
 * The signals a live scan loop follows, by "<source>:<lowercased identifier>", with the user's
 * labels by signal id, the allowed sources they were tracked under, and the counter that numbers
 * new signals. snapshot lists them as of a time, the most recently seen first.
 */
package unnamed

class SignalTracker {
    @JvmField val signals: MutableMap<String, TrackedSignal> = LinkedHashMap()
    @JvmField val labels: MutableMap<String, String> = LinkedHashMap()
    @JvmField var sources: Set<String> = emptySet()
    @JvmField var nextIndex: Int = 0

    /** The signals seen at or before now, newest sighting first. */
    fun snapshot(now: Long): List<TrackedSignal> =
        signals.values.filter { it.lastSeenAt <= now }.sortedByDescending { it.lastSeenAt }
}
