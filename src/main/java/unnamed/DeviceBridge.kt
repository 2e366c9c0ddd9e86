/*
 * A way of reaching watches (Garmin through Connect IQ): the watches it publishes (devices),
 * connecting and disconnecting one by its key, starting it in a scope, and whether a session is
 * still the one the bridge holds for its watch.
 */
package unnamed

interface DeviceBridge {
    val devices: ReadOnlyState<List<DeviceEntry>>

    suspend fun connect(deviceId: String)

    suspend fun disconnect(deviceId: String)

    fun start(scope: TaskScope)

    suspend fun isSubscribed(session: BridgeSession): Boolean
}
