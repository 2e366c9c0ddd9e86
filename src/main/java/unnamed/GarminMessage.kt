/*
 * The app's host for Garmin watches, reached through Garmin Connect with the Connect IQ SDK; the
 * application makes one (SignalApplication.garmin). start initializes the SDK and registers for the
 * watches Garmin Connect knows: their states make the published device list (devices) and whether
 * a watch is connected (connected); messages from Signal Station's watch app (iqApp, also named id
 * on the send path) go to messageListener with the sending watch's device id. send delivers a map
 * to a watch (false when it can't, or after 15 seconds), subscribe is send for the bridge's
 * replies and commands, and checkSignalStationInstalled asks the watch to open the watch app,
 * which tells whether it is installed and running (testing is true meanwhile). When the SDK
 * can't be used, the reason goes to errorState, the app's status line.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.garmin.android.connectiq.ConnectIQ
import com.garmin.android.connectiq.IQApp
import com.garmin.android.connectiq.IQDevice
import java.util.Collections
import java.util.LinkedHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class GarminMessage(val context: Context, val errorState: MutableStateFlow<String>) {
    val handler = Handler(Looper.getMainLooper())

    /** Signal Station's Connect IQ watch app. */
    val iqApp = IQApp(WATCH_APP_ID)

    /** The watch app messages are addressed to: iqApp, under the name the send path uses. */
    val id: IQApp
        get() = iqApp

    /** The initialized SDK, or null before start succeeds and after the SDK shuts down. */
    @Volatile
    var connectIQ: ConnectIQ? = null
        private set

    /** The watches Garmin Connect reported, by device id, and their last known states. */
    private val iqDevices = Collections.synchronizedMap(LinkedHashMap<Long, IQDevice>())
    private val deviceStatus = Collections.synchronizedMap(HashMap<Long, IQDevice.IQDeviceStatus>())

    private val deviceList = mutableState(emptyList<GarminDevice>())
    val devices: ReadOnlyState<List<GarminDevice>> = readOnly(deviceList)

    private val connectedState = MutableStateFlow(false)

    /** True while at least one Garmin watch is connected to Garmin Connect. */
    @JvmField
    val connected: StateFlow<Boolean> = connectedState.asStateFlow()

    private val testingState = MutableStateFlow(false)

    /** True while a watch is being asked to open the watch app (checkSignalStationInstalled). */
    @JvmField
    val testing: StateFlow<Boolean> = testingState.asStateFlow()

    /** Receives each message from the watch app with the device id of the watch that sent it. */
    @Volatile
    var messageListener: suspend (Long, Any?) -> Unit = { _, _ -> }

    private val scope = CoroutineScope(SupervisorJob() + DispatcherHolder.instance.dispatcher)

    /** Initializes the SDK; run on the main thread, as the SDK wants. */
    fun start() {
        val sdk = ConnectIQ.getInstance(context, ConnectIQ.IQConnectType.WIRELESS)
        sdk.initialize(context, false, object : ConnectIQ.ConnectIQListener {
            override fun onSdkReady() {
                connectIQ = sdk
                loadDevices(sdk)
            }

            override fun onInitializeError(status: ConnectIQ.IQSdkErrorStatus) {
                connectIQ = null
                errorState.updateState(null, when (status) {
                    ConnectIQ.IQSdkErrorStatus.GCM_NOT_INSTALLED -> "Garmin Connect is not installed. Garmin watches are unavailable."
                    ConnectIQ.IQSdkErrorStatus.GCM_UPGRADE_NEEDED -> "Update Garmin Connect to use Garmin watches."
                    ConnectIQ.IQSdkErrorStatus.SERVICE_ERROR -> "Garmin Connect could not be reached. Garmin watches are unavailable."
                })
            }

            override fun onSdkShutDown() {
                connectIQ = null
                iqDevices.clear()
                deviceStatus.clear()
                publish()
            }
        })
    }

    private fun loadDevices(sdk: ConnectIQ) {
        for (device in sdk.knownDevices) {
            iqDevices[device.deviceIdentifier] = device
            sdk.registerForDeviceEvents(device) { changed, status ->
                iqDevices[changed.deviceIdentifier] = changed
                deviceStatus[changed.deviceIdentifier] = status
                publish()
            }
            sdk.registerForAppEvents(device, iqApp) { sender, _, messages, status ->
                if (status == ConnectIQ.IQMessageStatus.SUCCESS) {
                    for (message in messages) {
                        scope.launch { messageListener(sender.deviceIdentifier, message) }
                    }
                }
            }
        }
        publish()
    }

    private fun publish() {
        val list = synchronized(iqDevices) {
            iqDevices.values.map {
                GarminDevice(it.deviceIdentifier, it.friendlyName, deviceStatus[it.deviceIdentifier] == IQDevice.IQDeviceStatus.CONNECTED)
            }
        }
        deviceList.updateState(null, list)
        connectedState.value = list.any { it.connected }
    }

    /** Sends payload to the watch app on the device; false if it was not delivered within 15 s. */
    suspend fun send(deviceId: Long, payload: Map<*, *>): Boolean = coroutineScope {
        // TaskSuspendLambda's Garmin send (its kind 1) does it.
        @Suppress("UNCHECKED_CAST")
        (TaskSuspendLambda(this@GarminMessage, deviceId, payload, null, 1) as suspend CoroutineScope.() -> Any?).invoke(this) as Boolean
    }

    /** send, for the bridge's replies and commands, whose outcome the bridge does not wait on. */
    suspend fun subscribe(deviceId: Long, payload: Map<*, *>) {
        send(deviceId, payload)
    }

    /**
     * Asks the device to open the watch app; the answer tells whether it is installed and running.
     * FAILED when the SDK or the device is not there, or after 15 seconds without an answer.
     */
    suspend fun checkSignalStationInstalled(deviceId: Long): GarminOpenResult {
        val sdk = connectIQ ?: return GarminOpenResult.FAILED
        val device = iqDevices[deviceId] ?: return GarminOpenResult.FAILED
        testingState.value = true
        try {
            return withTimeoutOrNull(15_000L) { OpenAppCoroutine(sdk, device, this@GarminMessage)() as GarminOpenResult }
                ?: GarminOpenResult.FAILED
        } finally {
            testingState.value = false
        }
    }

    // ---- TaskSuspendLambda's Garmin send (its kind 1) ----

    /** The watches Garmin Connect reported, by device id (what send looks a device up in). */
    val deviceMap: Map<Long, IQDevice>
        get() = iqDevices

    companion object {
        /** The Connect IQ application id of Signal Station's watch app. */
        const val WATCH_APP_ID = "5b0e3b4c-2f1d-4f7a-9a61-2c7d3e8f4a10"
    }
}
