/*
 * The status line of one Pebble watch in the watch list, the line Settings' Selected watch section
 * shows for it: show replaces its text while the watch's watchapp is open.
 */
package unnamed

class WatchStatusLine(private val sessions: SessionManager, private val watchId: String) {
    fun show(text: String) = sessions.show(watchId, text)
}
