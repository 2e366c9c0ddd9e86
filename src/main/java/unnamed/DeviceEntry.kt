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
) {
    companion object {
        /** copy as the phone-link start calls it: mask bits set keep the field (0 id, 1 name, 2 connected, 3 sessionId, 4 open, 5 status). */
        fun copyWith(entry: DeviceEntry, sessionId: String, open: Boolean, unused: Any?, mask: Int): DeviceEntry = entry.copy(
            sessionId = if (mask and 0x8 != 0) entry.sessionId else sessionId,
            open = if (mask and 0x10 != 0) entry.open else open,
        )
    }
}
