/*
 * What a live scan is asked for: the chosen source keys ("wifi", "bluetooth" and their
 * ".names", ".identifiers" and "bluetooth.services" details).
 */
package unnamed

data class ScanFilter(
    @JvmField val sources: Set<String>,
)
