/*
 * Parses the path string as a JSON object, turns every key into a typed message entry through the
 * app's name map, sends the entries to the app's node with a 10-second limit, and reports to the
 * callback whether the reply stored under that node equals ThemeContract.DEFAULT.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal class WatchConnectionCheck(
    private val service: WatchApp,
    private val callbackId: Int,
    private val path: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val watchApp = service
        val status = watchApp.status
        // A parse failure yields null rather than throwing, so malformed input reaches the check
        // below and is reported as a failed check.
        val parsed = runCatching { Json.parseToJsonElement(path).jsonObject }.getOrNull()
        val bridgeField = parsed?.get("BridgeReady") as? JsonPrimitive
        // Status messages are only shown when the payload sets BridgeReady to 1
        val bridgeReady = bridgeField?.intOrNull == 1
        try {
            val raw = parsed ?: throw IllegalArgumentException("Required value was null.")
            val items = ArrayList<Pair<UInt, WatchValue>>(raw.size)
            for ((name, element) in raw) {
                // Every key, BridgeReady included, must appear in the map; one unknown key fails
                // the whole check.
                val keyId = watchApp.map[name] ?: throw IllegalStateException("Unknown message key")
                val primitive = element.jsonPrimitive
                // String primitives become StringValue; any other primitive is sent as an Int32
                // (BridgeReady's 1).
                val entryValue = if (primitive.isString) StringValue(primitive.content) else Int32Value(primitive.int)
                items += Pair(keyId.toUInt(), entryValue)
            }
            val payload = items.toMap()
            val nodeId = watchApp.nodeId
            // A timeout gives null instead of throwing, so a silent watch leads to false rather
            // than the catch branch.
            val send = withTimeoutOrNull(10_000L) {
                suspendCoroutineUninterceptedOrReturn<Any?> { CoroutineTask(watchApp, payload, nodeId, null, 4).invoke(this, it) }
            } as Map<*, *>?
            val value = send?.get(WatchId(nodeId)) == ThemeContract.DEFAULT
            if (bridgeReady) {
                status.show(if (value) "Watch acknowledged the connection." else "Watch did not acknowledge. Open Signal Station on the watch and tap Check connection.")
            }
            watchApp.reportResult(callbackId, value, JsonNull)
        } catch (ex: CancellationException) {
            throw ex
        } catch (_: Exception) {
            if (bridgeReady) {
                status.show("Watch check failed. Open Signal Station on the watch and retry.")
            }
            // On every path that is not cancelled, reportResult runs exactly once.
            watchApp.reportResult(callbackId, false, JsonNull)
        }
    }
}
