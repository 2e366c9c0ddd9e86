/*
 * Bridges watches reached through host into a published device list and one WatchSession per
 * device. start routes host messages to handleClientMessage, which parses hello, bye and request
 * maps and uses them to create, drop or serve sessions in subscriptions. Every change to
 * subscriptions, and every device list host reports, ends in VehicleSource, which drops sessions
 * of disconnected devices, republishes devicesState and then calls refresher. request is
 * lateinit, so it must be assigned before any request message arrives.
 */
package unnamed

import android.content.pm.PackageManager

import java.util.LinkedHashMap
import java.util.concurrent.CancellationException

class GarminBridge(private val host: GarminMessage) : DeviceBridge {
    private val devicesState = mutableState(emptyList<DeviceEntry>())
    override val devices: ReadOnlyState<List<DeviceEntry>> = readOnly(devicesState)
    /**
     * Keyed by keyOf of the device id, so each device holds at most one session and a newer
     * session replaces the older one.
     */
    private val subscriptions = LinkedHashMap<String, WatchSession>()
    private var scopeJob: ServiceScope? = null
    lateinit var request: RequestHandler
    /**
     * Only ever increases, so session ids stay distinct even when a watch reuses a session number.
     */
    private var nextStableSessionId = 0L

    var refresher: () -> Unit = {}
    private val textProvider = DeviceState("Uses Garmin Connect on this device.", 6)

    override suspend fun connect(deviceId: String) {
        // With an existing session, connect acts as a toggle: it sends that session's command
        // through disconnect and returns.
        if (subscriptions[deviceId] != null) {
            disconnect(deviceId)
            return
        }
        val device = host.devices.state.value.firstOrNull { keyOf(it.id) == deviceId && it.connected }
            ?: run {
                error("Connect the Garmin watch in Garmin Connect first.")
            }
        val status = runWithContext(DispatcherHolder.instance.dispatcher) {
            host.checkSignalStationInstalled(device.id)
        }
        // Ordinals 0 and 1 return quietly, 2 and 3 throw through error with the texts below, and
        // any other ordinal throws NoWhenBranchMatchedException.
        if (status.ordinal == 0 || status.ordinal == 1) {
            return
        }
        if (status.ordinal == 2) {
            error("Install Signal Station on the Garmin watch first.")
        }
        if (status.ordinal == 3) {
            error("Open Signal Station on the Garmin watch.")
        }
        throw NoWhenBranchMatchedException()
    }

    override suspend fun disconnect(deviceId: String) {
        // The session stays in subscriptions here. It is removed only by a bye message or by
        // VehicleSource once the device disconnects.
        val session = subscriptions[deviceId] ?: return
        val map = NativeResponses.commandParams(session.sessionNumber)
        host.subscribe(session.deviceId, map)
    }

    override fun start(scope: TaskScope) {
        val serviceScope = createScope(scope.coroutineContext.plus(DispatcherHolder.instance.dispatcher))
        scopeJob = serviceScope
        serviceScope.launchTask { host.devices.state.collect { VehicleSource(it) } }
        host.messageListener = this::handleClientMessage
        // If Garmin Connect is missing, host.start is never posted, but the listener is already
        // set and an error message is shown.
        try {
            host.context.packageManager.getPackageInfo("com.garmin.android.apps.connectmobile", 0)
        } catch (exception: PackageManager.NameNotFoundException) {
            host.errorState.updateState(null, "Garmin Connect is not installed. Garmin watches are unavailable.")
            return
        }
        host.handler.post { host.start() }
    }

    override suspend fun isSubscribed(session: BridgeSession): Boolean {
        // The identity check means a session replaced by a newer one for the same device no longer
        // counts.
        return session is WatchSession && subscriptions[session.deviceKey] === session
    }

    suspend fun handleClientMessage(id: Long, body: Any?) {
        val mediaMap = body as? Map<*, *>
        val pushMessage = mediaMap?.let { NativeResponses.toInteger(it.get("v")) }
        // Only maps with protocol version v of 1 and a positive session number s are handled.
        // Anything else is ignored without reply.
        if (mediaMap == null || pushMessage == null || pushMessage.toInt() != 1) {
            return
        }
        val id2 = NativeResponses.toInteger(mediaMap.get("s"))
            ?.takeIf { it.toInt() > 0 }
            ?: return
        val intRegex = mediaMap.get("t")
        val output = when {
            intRegex == "hello" -> HelloMessage(id2.toInt())
            intRegex == "bye" -> ByeMessage(id2.toInt())
            // A request needs a positive id and a route listed in ENDPOINT_METHODS, or it is
            // dropped.
            intRegex == "req" -> {
                val reduce = NativeResponses.toInteger(mediaMap.get("id"))
                    ?.takeIf { it.toInt() > 0 }
                val responseBody = (mediaMap.get("route") as? String)
                    ?.takeIf { NativeResponses.ENDPOINT_METHODS.containsKey(it) }
                if (reduce == null || responseBody == null) {
                    return
                }
                val input_list = mediaMap.get("body")
                    as? Map<*, *>
                // Only small flat bodies of strings, booleans and integers are accepted
                val required = if (input_list != null && input_list.size <= 16) {
                    val fields = LinkedHashMap<String, JsonValue>()
                    var accepted = true
                    // A key over 64 characters, a string over 1024 or any other value type rejects
                    // the whole body. For example, a Double field makes required null, and the
                    // request is dropped with no reply.
                    for ((key, value) in input_list) {
                        if (key is String && key.length <= 64) {
                            if (value is String) {
                                if (value.length <= 1024) {
                                    putString(value, key, fields)
                                    continue
                                }
                            } else if (value is Boolean) {
                                fields[key] = jsonBoolean(value)
                                continue
                            } else if (value is Int || value is Long) {
                                fields[key] = jsonNumber((value as Number).toLong())
                                continue
                            }
                        }
                        accepted = false
                        break
                    }
                    if (accepted) JsonRecord(fields) else null
                } else {
                    null
                }
                required?.let {
                    RequestMessage(id2.toInt(), reduce.toInt(), responseBody, it)
                }
            }

            else -> null
        } ?: return
        // Messages from unknown or disconnected devices are ignored.
        val uuid = keyOf(id)
        if (host.devices.state.value.none { it.id == id && it.connected }) {
            return
        }
        // A stored session counts only if its session number matches the message. A new number
        // from the same watch is handled as if no session exists.
        var zj = subscriptions[uuid]?.takeIf { it.sessionNumber == output.sessionNumber }
        when (output) {
            is HelloMessage -> {
                if (zj == null) {
                    this.createSubscription(output.sessionNumber, id)
                }
            }

            is ByeMessage -> {
                if (zj != null) {
                    subscriptions.remove(uuid)
                    VehicleSource(host.devices.state.value)
                }
            }

            is RequestMessage -> {
                if (zj == null) {
                    // Without a session, only the capabilities route may open one. Every other
                    // route gets a 403 reply.
                    if (output.route != "capabilities") {
                        host.subscribe(
                            id,
                            NativeResponses.responseBody(output.sessionNumber, output.requestId, 403, "{}")
                        )
                        return
                    }
                    zj = this.createSubscription(output.sessionNumber, id)
                }
                val response = try {
                    request.handle(
                        NativeResponses.requestKey(output),
                        NativeResponses.ENDPOINT_METHODS.getValue(output.route),
                        output.body.toString(),
                        zj
                    )
                } catch (exception: CancellationException) {
                    throw exception
                } catch (exception: Exception) {
                    BridgeResponse("{}", 500)
                }
                // The handler can suspend, so a session that was replaced or removed in the
                // meantime gets no reply.
                if (subscriptions[uuid] !== zj) {
                    return
                }
                host.subscribe(
                    id,
                    NativeResponses.responseBody(output.sessionNumber, output.requestId, response.status, response.body)
                )
            }
        }
    }

    fun createSubscription(sessionNumber: Int, deviceId: Long): WatchSession {
        val idToUUID = keyOf(deviceId)
        // For example, the third session created for key k gets the id garmin:3:k.
        val sessionId = "garmin:${++nextStableSessionId}:$idToUUID"
        val zj = WatchSession(idToUUID, sessionId, deviceId, sessionNumber, host)
        subscriptions[idToUUID] = zj
        VehicleSource(host.devices.state.value)
        return zj
    }

    fun VehicleSource(list: List<GarminDevice>) {
        val set = list.filter { it.connected }.map {
            keyOf(it.id)
        }.toSet()
        val iterator = subscriptions.keys.iterator()
        while (iterator.hasNext()) {
            if (!set.contains(iterator.next() as String)) {
                iterator.remove()
            }
        }
        val forInsertNode = list.map {
            val tag = keyOf(it.id)
            val zj = subscriptions[tag]
            DeviceEntry(
                tag,
                it.name,
                it.connected,
                (zj?.sessionId ?: "garmin:${nextStableSessionId}:$tag"),
                (zj != null),
                when {
                    !it.connected -> "Garmin watch is not connected to Garmin Connect."
                    zj == null -> "Open Signal Station on the Garmin watch."
                    else -> "Garmin watch app is open."
                }
            )
        }
        devicesState.updateState(null, forInsertNode)
        refresher()
    }
}
