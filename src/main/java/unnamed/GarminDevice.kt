/*
 * A Garmin watch as Garmin Connect reports it to the app: its Connect IQ device id, its name and
 * whether it is connected now. keyOf gives the key a Garmin watch goes by in the app's device list
 * and sessions: a UUID made from its device id, the same for the same watch every time.
 */
package unnamed

import java.util.UUID

data class GarminDevice(val id: Long, val name: String, val connected: Boolean)

fun keyOf(deviceId: Long): String = UUID.nameUUIDFromBytes("garmin:$deviceId".toByteArray(Charsets.UTF_8)).toString()
