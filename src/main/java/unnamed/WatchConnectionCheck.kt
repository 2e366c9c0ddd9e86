/*
 * Parses the path string as a JSON object, turns every key into a typed message entry through the
 * app's name map, sends the entries to the app's node with a 10-second limit, and reports to the
 * callback whether the reply stored under that node equals ThemeContract.DEFAULT.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.cancellation.CancellationException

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
        val parsed = runCatching { JsonElements.toObject(JsonCodec.DEFAULT.parseElement(path)) }.getOrNull()
        val bridgeField = parsed?.get("BridgeReady") as? JsonField
        // Status messages are only shown when the payload sets BridgeReady to 1
        val bridgeReady = bridgeField != null && JsonElements.int(bridgeField) == 1
        try {
            val raw = parsed ?: throw IllegalArgumentException("Required value was null.")
            val items = ArrayList<ChatMessage>(raw.content.size)
            for ((name, element) in raw.content) {
                // Every key, BridgeReady included, must appear in the map; one unknown key fails
                // the whole check.
                val keyId = watchApp.map[name] ?: throw IllegalStateException("Unknown message key")
                val primitive = JsonElements.primitive(element)
                // String primitives become StringValue; any other primitive is read with
                // JsonElements.bool.
                val entryValue = if (primitive.isString) StringValue(primitive.string) else PrimitiveValue(JsonElements.bool(primitive))
                items += ChatMessage(MessageKey(keyId), entryValue)
            }
            val payload = CollectionsCapacity.toMap(items)
            val nodeId = watchApp.nodeId
            // A timeout gives null instead of throwing, so a silent watch leads to false rather
            // than the catch branch.
            val send = withTimeoutOrNull(10_000L, CoroutineTask(watchApp, payload, nodeId, null, 4)) as Map<*, *>?
            val value = send?.get(ResultKey(nodeId)) == ThemeContract.DEFAULT
            if (bridgeReady) {
                status.show(if (value) "Watch acknowledged the connection." else "Watch did not acknowledge. Open Signal Station on the watch and tap Check connection.")
            }
            watchApp.reportResult(callbackId, value, EmptyPayload.INSTANCE)
        } catch (ex: CancellationException) {
            throw ex
        } catch (_: Exception) {
            if (bridgeReady) {
                status.show("Watch check failed. Open Signal Station on the watch and retry.")
            }
            // On every path that is not cancelled, reportResult runs exactly once.
            watchApp.reportResult(callbackId, false, EmptyPayload.INSTANCE)
        }
    }
}
