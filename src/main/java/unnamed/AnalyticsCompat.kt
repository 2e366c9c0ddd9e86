/*
 * Event reporting kept on the device: each event is written to the log with its detail and the
 * groups joined so far, and counted by name. join adds a group to every later event.
 */
package unnamed

import co.touchlab.kermit.Logger

class AnalyticsCompat(private val logger: Logger = Logger.withTag("Analytics")) {
    val groups = LinkedHashSet<String>()
    val counts = LinkedHashMap<AnalyticsName, Int>()

    fun log(name: AnalyticsName, detail: String) {
        counts[name] = (counts[name] ?: 0) + 1
        logger.i { "${name.eventName}: $detail" + if (groups.isEmpty()) "" else " ${groups.joinToString(",", "[", "]")}" }
    }
}

fun join(analytics: AnalyticsCompat, group: String) {
    analytics.groups.add(group)
}
