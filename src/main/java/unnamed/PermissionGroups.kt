/*
 * Signal keys grouped by the runtime permission their readings need: locationPermissions are the
 * keys read from the phone's location (the fix itself, its radio source, nearby places and the
 * places presence source), which Android gives only with a location permission.
 */
package unnamed

object PermissionGroups {
    @JvmField val locationPermissions: Set<String> = setOf("location", "location.radio", "places.nearby", "presence.places")
}
