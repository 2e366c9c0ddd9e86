/*
 * One signal the live tracker follows across scans: its id ("signal-N"), source, label, latest
 * signal in dBm, first and last sighting (epoch milliseconds), the last readings (history, at most
 * 12), how many sightings it has had, its Bluetooth services, detail line and channel, the
 * identifier shown, its strength band, trend, freshness, advertised name and how many fresh
 * sightings it has had.
 */
package unnamed

data class TrackedSignal(
    @JvmField val id: String,
    @JvmField val source: String,
    @JvmField val label: String,
    @JvmField val rssi: Int,
    @JvmField val firstSeenAt: Long,
    @JvmField val lastSeenAt: Long,
    @JvmField val history: List<Int>,
    @JvmField val sightings: Int,
    @JvmField val services: String,
    @JvmField val detail: String,
    @JvmField val channel: Int?,
    @JvmField val identifier: String,
    @JvmField val band: String,
    @JvmField val trend: String,
    @JvmField val freshness: String,
    @JvmField val name: String,
    @JvmField val freshCount: Int,
)
