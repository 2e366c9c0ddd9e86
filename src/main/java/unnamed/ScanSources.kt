/*
 * The live sources a scan loop tracks: "wifi" and "bluetooth", and their detail keys (".names",
 * ".identifiers", "bluetooth.services"), each only when its radio itself is chosen.
 */
package unnamed

private val LIVE_RADIOS = setOf("wifi", "bluetooth")

/** The chosen keys whose radio is a live radio that is chosen too: {"wifi.names"} alone gives {}. */
fun effectiveSources(sources: Set<String>): Set<String> =
    sources.filterTo(LinkedHashSet()) { key ->
        val radio = key.substringBefore('.')
        radio in LIVE_RADIOS && radio in sources
    }
