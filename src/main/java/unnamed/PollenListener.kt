/*
 * Told the pollen readings of a region (a saved place's key) once a pollen fetch has them.
 */
package unnamed

fun interface PollenListener {
    fun onPollen(regionKey: String, readings: List<CellRecord>)
}
