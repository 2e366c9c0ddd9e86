/*
 * One radio sighting from a live scan: its source ("wifi" or "bluetooth"), the identifier it
 * advertised, when it was seen (epoch milliseconds, null when unknown), its signal in dBm (raw and,
 * when the scanner smooths it, filtered), whether it is "fresh", its advertised name, how many
 * sightings it stands for, its Bluetooth services, a detail line and its channel (for a Wi-Fi
 * network its security and its frequency in MHz).
 */
package unnamed

data class ScanObservation(
    @JvmField val source: String,
    @JvmField val identifier: String,
    @JvmField val seenAt: Long?,
    @JvmField val rssi: Int,
    @JvmField val filteredRssi: Int?,
    @JvmField val freshness: String,
    @JvmField val name: String,
    @JvmField val count: Int,
    @JvmField val services: String,
    @JvmField val detail: String,
    @JvmField val channel: Int?,
)
