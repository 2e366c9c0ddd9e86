/*
 * A weather request for a place fanned out over the provider's services (WeatherFetchCoroutine
 * kinds 3 and 4): the forecast (ForecastRequest: weather now and the next hours), air quality and
 * UV (WeatherSubRequest with the provider first) and pollen over the pollen window (WeatherSubRequest
 * with the keys first), each asked with the place's query and giving readings. The provider runs a
 * request (fetch): a request whose service fails gives each of its keys a reading saying why.
 */
package unnamed

import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class WeatherProvider(private val get: suspend (String, Map<String, String>) -> String = { service, query -> EnvironmentEndpoints.get(service, query) }) {
    companion object {
        /** The reading keys the provider answers. */
        @JvmField val supportedKeys: Set<String> = setOf("weather.forecast", "weather.air_quality", "weather.uv", "weather.pollen")

        fun hasCoordinates(place: Place): Boolean = place.latitude in -90.0..90.0 && place.longitude in -180.0..180.0

        /** One reading per key saying it could not be had (reason), at time. */
        fun unavailable(keys: Set<String>, reason: String, time: Long): List<CellRecord> =
            keys.map { EnvironmentClient.reading(it, it, reason, "", GeoPoint(Double.NaN, Double.NaN), time, "unavailable", it) }

        internal fun point(place: Place) = GeoPoint(place.latitude, place.longitude)
    }

    internal suspend fun get(service: String, query: Map<String, String>): String = get.invoke(service, query)

    /** Runs request for keys at time: its readings, or for a failed service one failed reading per key. */
    fun fetch(keys: Set<*>, time: Long, request: ForecastRequest, continuation: Continuation<Any?>): Any? = (suspend {
        try {
            request.invoke()
        } catch (e: ProviderException) {
            keys.map { EnvironmentClient.reading(it.toString(), it.toString(), e.message ?: "Request failed.", "", request.point, time, "failed", it.toString()) }
        }
    }).startCoroutineUninterceptedOrReturn(continuation)
}

/** The forecast of query's place for name's request: weather now and the next hours, when keys ask for it. */
class ForecastRequest(
    private val query: Map<*, *>,
    private val provider: WeatherProvider,
    private val keys: Set<*>,
    private val place: Place,
    private val name: String,
    private val time: Long,
    completion: Continuation<Any?>?,
) : suspend () -> List<CellRecord> {
    val point get() = WeatherProvider.point(place)

    override suspend fun invoke(): List<CellRecord> {
        if ("weather.forecast" !in keys) return emptyList()
        val reply = provider.get("forecast", query.entries.associate { it.key.toString() to it.value.toString() } + linkedMapOf(
            "current" to "temperature_2m,relative_humidity_2m,weather_code,wind_speed_10m,precipitation",
            "hourly" to "temperature_2m,precipitation_probability,weather_code", "forecast_hours" to "24"))
        return EnvironmentClient.parseForecast(reply, point, time)
    }
}

/**
 * One of the other two requests: with the provider first, air quality and UV now (keys
 * weather.air_quality, weather.uv); with the keys first, the pollen types over the pollen window.
 */
class WeatherSubRequest private constructor(
    private val provider: WeatherProvider,
    private val keys: Set<*>,
    private val time: Long,
    private val query: Map<*, *>,
    private val place: Place,
    private val pollen: Boolean,
) : suspend (CoroutineScope) -> List<CellRecord> {
    constructor(provider: WeatherProvider, keys: Set<*>, time: Long, query: Map<*, *>, place: Place, name: String, completion: Continuation<Any?>?) :
        this(provider, keys, time, query, place, false)

    constructor(keys: Set<*>, provider: WeatherProvider, time: Long, query: Map<*, *>, place: Place, name: String, completion: Continuation<Any?>?) :
        this(provider, keys, time, query, place, true)

    override suspend fun invoke(scope: CoroutineScope): List<CellRecord> {
        val point = WeatherProvider.point(place)
        val base = query.entries.associate { it.key.toString() to it.value.toString() }
        if (pollen) {
            if ("weather.pollen" !in keys) return emptyList()
            val types = (MetricGroups.lookup("weather.pollen") as List<*>).map { it.toString() }.toSet()
            val reply = provider.get("air", base + mapOf("hourly" to RequestTask.pollenTypes(types).joinToString(",") { RequestTask.variable(it) },
                "timezone" to "GMT") + RequestTask.windowQuery(time, POLLEN_WINDOW_MILLIS))
            return RequestTask.parsePollen(reply, types, point, time)
        }
        if (keys.isEmpty()) return emptyList()
        val current = Json.parseToJsonElement(provider.get("air", base + mapOf("current" to "european_aqi,uv_index"))).jsonObject["current"]?.jsonObject
            ?: throw ProviderException("Air quality request failed: no current values")
        return keys.map { it.toString() }.map { key ->
            val variable = if (key == "weather.uv") "uv_index" else "european_aqi"
            val value = current[variable]?.jsonPrimitive?.doubleOrNull
            val title = if (key == "weather.uv") "UV index" else "Air quality (European AQI)"
            EnvironmentClient.reading(key, title, value?.let { String.format(Locale.ROOT, "%.1f", it) } ?: "No value", "", point, time,
                if (value == null) "unavailable" else "ready", key)
        }
    }
}
