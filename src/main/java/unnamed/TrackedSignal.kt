/*
 * One signal the live tracker follows across scans: its id ("signal-N"), source, label, latest
 * signal in dBm, first and last sighting (epoch milliseconds), the last readings (history, at most
 * 12), how many sightings it has had, its Bluetooth services, detail line and channel, the
 * identifier shown, its strength band, trend, freshness, advertised name and how many fresh
 * sightings it has had. For a Wi-Fi network the detail is its security and the channel its
 * frequency in MHz. The Live snapshot saver reads it under its own names (rssiDbm, observedAt,
 * recentRssi, readingCount, strengthBand, signalTrend, advertisedName, address, security,
 * frequencyMhz); isFresh says whether it was a fresh sighting at most 15 seconds before now.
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
) {
    val rssiDbm: Int get() = rssi
    val observedAt: Long get() = lastSeenAt
    val recentRssi: List<Int> get() = history
    val readingCount: Int get() = sightings
    val strengthBand: String get() = band
    val signalTrend: String get() = trend
    val advertisedName: String get() = name
    val address: String get() = identifier
    val security: String get() = detail
    val frequencyMhz: Int? get() = channel

    fun isFresh(now: Long): Boolean = freshness == "fresh" && now - lastSeenAt in 0L..15000L
}
