/*
 * Keeps the watch session: the watch on which this app's watchapp is open, set when the Pebble app
 * reports the watchapp opened and cleared when it reports it closed.
 */
package unnamed

class SessionManager {
    @JvmField
    var session: DeviceSession? = null

    fun onAppOpened(watchId: String) {
        session = DeviceSession(watchId)
    }

    fun onAppClosed(watchId: String) {
        if (session?.watchId == watchId) {
            session = null
        }
    }
}
