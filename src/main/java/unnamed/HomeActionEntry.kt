/*
 * A home connection as its form gives it before it is saved: its id (blank for a new one), its
 * name (label), the kind of system, the server's address (home systems) or the place (the public
 * environment), its saved version and the key its secret is stored under ("home:<id>:<version>";
 * empty for the public environment, which has none).
 */
package unnamed

data class HomeActionEntry(
    val id: String,
    val label: String,
    val environment: HomeEnvironment,
    val address: String,
    val location: PublicLocation?,
    val version: Long = 0L,
    val storageKey: String = "",
) {
    /** A public environment needs a place whose coordinates are on the globe. */
    fun validate() {
        val place = requireNotNull(location) { "Choose a place for the public environment." }
        require(place.latitude in -90.0..90.0 && place.longitude in -180.0..180.0) { "The place's coordinates are not valid." }
    }
}
