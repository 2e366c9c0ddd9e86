/*
 * One watch in a device bridge's published list: its key (id), its name, whether it is connected,
 * the id of its session (or the one its next session gets), whether its watch app has a session
 * open, and the status line shown for it.
 */
package unnamed

data class DeviceEntry(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val connected: Boolean,
    val sessionId: String,
    val open: Boolean,
    @JvmField val status: String,
)
