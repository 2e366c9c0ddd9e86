/*
 * A status a live scan reports for one source: its kind ("coverage" or another), the status text
 * and its details by name (a coverage status gives "omitted", the count it left out).
 */
package unnamed

data class ScanStatus(
    @JvmField val source: String,
    @JvmField val kind: String,
    @JvmField val status: String,
    @JvmField val details: Map<String, String>,
)
