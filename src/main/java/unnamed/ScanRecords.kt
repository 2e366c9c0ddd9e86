/*
 * What one live scan returned: the sightings, and the statuses of the sources scanned.
 */
package unnamed

data class ScanRecords(
    @JvmField val observations: List<ScanObservation>,
    @JvmField val statuses: List<ScanStatus>,
)
