/*
 * Sets of signal keys as the live scans use them. A key names its family before the first dot
 * ("wifi.names" is Wi-Fi), so expand adds each chosen key's family to the chosen keys: {"wifi.names"}
 * gives {"wifi.names", "wifi"}. effectiveSources is the set a live scan loop tracks.
 */
package unnamed

object SourceSets {
    /** The keys and the family of each. */
    @JvmStatic
    fun expand(sources: Set<String>): Set<String> {
        val expanded = LinkedHashSet(sources)
        for (key in sources) {
            expanded.add(key.substringBefore('.'))
        }
        return expanded
    }
}

/** The sources a live scan loop tracks signals of, and the details it keeps: SourceSets.expand. */
fun effectiveSources(sources: Set<String>): Set<String> = SourceSets.expand(sources)
