/*
 * Keeps the watch session: the watch on which this app's watchapp is open, set when the Pebble app
 * reports the watchapp opened and cleared when it reports it closed; onChange runs after each
 * change (the view model lists the watch on the Watch page).
 */
package unnamed

class SessionManager {
    @JvmField
    var session: DeviceSession? = null

    @Volatile
    var onChange: () -> Unit = {}

    fun onAppOpened(watchId: String) {
        session = DeviceSession(watchId)
        onChange()
    }

    fun onAppClosed(watchId: String) {
        if (session?.watchId == watchId) {
            session = null
            onChange()
        }
    }
}
