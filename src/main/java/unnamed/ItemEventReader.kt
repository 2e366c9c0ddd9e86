/*
 * Reads openHAB's event stream (text/event-stream from /rest/events) for the live updates
 * (SignalCoroutineBody kind 15): each "data:" line is an event whose topic names the item
 * (openhab/items/<name>/statechanged) and whose payload holds the new state; an event for a known
 * item sends that item with its new state to the collector. It ends when the stream ends.
 */
package unnamed

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.utils.io.readUTF8Line
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class ItemEventReader(
    private val itemsByName: Map<Any?, Any?>,
    private val collector: ValueCollector?,
) : suspend (HttpResponse) -> Unit {
    override suspend fun invoke(response: HttpResponse) {
        if (response.status.value !in 200..299) {
            throw ControllerException("openHAB answered ${response.status.value}.", response.status.value)
        }
        val channel = response.bodyAsChannel()
        while (true) {
            val line = channel.readUTF8Line() ?: return
            if (!line.startsWith("data:")) continue
            val event = runCatching { Json.parseToJsonElement(line.removePrefix("data:").trim()).jsonObject }.getOrNull() ?: continue
            val topic = event["topic"]?.jsonPrimitive?.contentOrNull ?: continue
            val name = topic.removePrefix("openhab/items/").substringBefore('/')
            val item = itemsByName[name] as ControllerItem? ?: continue
            val payload = event["payload"]?.jsonPrimitive?.contentOrNull ?: continue
            val state = runCatching { Json.parseToJsonElement(payload).jsonObject["value"]?.jsonPrimitive?.contentOrNull }.getOrNull()
            collector?.emit(item.copy(state = state))
        }
    }
}
