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

    /** Sets the status line of watch watchId while its watchapp is open. */
    fun show(watchId: String, text: String) {
        val current = session ?: return
        if (current.watchId != watchId) return
        current.status = text
        onChange()
    }

    fun onAppClosed(watchId: String) {
        if (session?.watchId == watchId) {
            session = null
            onChange()
        }
    }
}
