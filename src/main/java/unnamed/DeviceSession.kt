/*
 * A watch on which this app's watchapp is open, named by the watch id the Pebble app reports.
 */
package unnamed

data class DeviceSession(val watchId: String) {
    /** The watch id under the name a watch dictation gives it. */
    val id: String get() = watchId
}
