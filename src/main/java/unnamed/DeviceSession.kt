/*
 * A watch on which this app's watchapp is open, named by the watch id the Pebble app reports, with
 * the status line the watch list shows for it (its phone side's last report, WatchStatusLine).
 */
package unnamed

data class DeviceSession(val watchId: String) {
    /** The watch id under the name a watch dictation gives it. */
    val id: String get() = watchId

    @Volatile var status: String = "Signal Station is open on the Pebble watch."
}
