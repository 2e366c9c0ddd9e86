/*
 * The place search behind Settings → Weather and pollen: asks the geocoding service for places
 * whose name matches the text typed and gives them as WeatherPlaces, best match first. search is
 * the compiled form the place-search task calls (continuation last; the list, or
 * COROUTINE_SUSPENDED while the request runs). A failed request throws ProviderException.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class PlaceSearchService(@JvmField val count: Int = 10) {
    fun search(query: String, continuation: Continuation<Any?>): Any? =
        (suspend { find(query) }).startCoroutineUninterceptedOrReturn(continuation)

    /** The places matching query; an empty list when nothing matches (or the text is too short). */
    suspend fun find(query: String): List<WeatherPlace> {
        val name = query.trim()
        if (name.length < 2) return emptyList()
        val reply = EnvironmentEndpoints.get("search", linkedMapOf(
            "name" to name, "count" to count.toString(), "language" to "en", "format" to "json"))
        return parse(reply)
    }

    companion object {
        /** The reply's "results" as places; a reply without results (no match) is an empty list. */
        @JvmStatic
        fun parse(reply: String): List<WeatherPlace> {
            val results = Json.parseToJsonElement(reply).jsonObject["results"] ?: return emptyList()
            return results.jsonArray.map { item ->
                val o = item.jsonObject
                WeatherPlace(
                    o.text("id") ?: "${o.text("latitude")},${o.text("longitude")}",
                    o.text("name") ?: "",
                    o.text("admin1") ?: "",
                    o.text("country") ?: "",
                    o.getValue("latitude").jsonPrimitive.double,
                    o.getValue("longitude").jsonPrimitive.double,
                    o.text("timezone") ?: "UTC",
                )
            }
        }

        private fun JsonObject.text(name: String): String? = this[name]?.jsonPrimitive?.contentOrNull
    }
}
