/*
 * A weather request for a place fanned out over the provider's services (WeatherFetchCoroutine
 * kinds 3 and 4): the forecast (ForecastRequest: weather now and the next hours), air quality and
 * UV (WeatherSubRequest with the provider first) and pollen over the pollen window (WeatherSubRequest
 * with the keys first: PollenFetchJob's request), each asked with the place's query and giving
 * readings. The provider runs a request (fetch): a request whose service fails gives each of its
 * keys a reading saying why (status "failed", the failure as its summary).
 */
package unnamed

import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class WeatherProvider(private val get: suspend (String, Map<String, String>) -> String = { service, query -> EnvironmentEndpoints.get(service, query) }) {
    companion object {
        /** The reading keys the provider answers. */
        @JvmField val supportedKeys: Set<String> = setOf("weather.forecast", "weather.air_quality", "weather.uv", "weather.pollen")

        fun hasCoordinates(place: Place): Boolean = place.latitude.isFinite() && place.longitude.isFinite()

        /** One reading per key saying it could not be had (reason), at time. */
        fun unavailable(keys: Set<String>, reason: String, time: Long): List<CellRecord> =
            keys.map { EnvironmentClient.reading(it, it, reason, "", GeoPoint(Double.NaN, Double.NaN), time, "unavailable", it) }

        internal fun point(place: Place) = GeoPoint(place.latitude, place.longitude)

        /** One failed reading per key at point, saying why (the failure's message). */
        internal fun failed(keys: Set<*>, e: ProviderException, point: GeoPoint, time: Long): List<CellRecord> =
            keys.map { EnvironmentClient.reading(it.toString(), it.toString(), e.message ?: "Request failed.", "", point, time, "failed", it.toString()) }
    }

    /**
     * The readings of keys at place, fetched at time for name's request: WeatherFetchCoroutine's
     * fan-out (kind 4) over this provider, its requests started in the scope of the call.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun readings(keys: Set<String>, place: Place, time: Long, name: String): List<CellRecord> = coroutineScope {
        val scope = object : gj0 { override val coroutineContext = this@coroutineScope.coroutineContext }
        (WeatherFetchCoroutine(keys, place, time, this@WeatherProvider, name, null) as suspend (gj0) -> List<CellRecord>).invoke(scope)
    }

    internal suspend fun get(service: String, query: Map<String, String>): String = get.invoke(service, query)

    /** Runs request for keys at time: its readings, or for a failed service one failed reading per key. */
    fun fetch(keys: Set<*>, time: Long, request: ForecastRequest, continuation: Continuation<Any?>): Any? = (suspend {
        try {
            request.invoke()
        } catch (e: ProviderException) {
            failed(keys, e, request.point, time)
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
            "hourly" to "temperature_2m,precipitation_probability,weather_code", "forecast_hours" to EnvironmentClient.FORECAST_HOURS.toString()))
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
    private val name: String,
    private val pollen: Boolean,
) : suspend (CoroutineScope) -> List<CellRecord> {
    constructor(provider: WeatherProvider, keys: Set<*>, time: Long, query: Map<*, *>, place: Place, name: String, completion: Continuation<Any?>?) :
        this(provider, keys, time, query, place, name, false)

    constructor(keys: Set<*>, provider: WeatherProvider, time: Long, query: Map<*, *>, place: Place, name: String, completion: Continuation<Any?>?) :
        this(provider, keys, time, query, place, name, true)

    override suspend fun invoke(scope: CoroutineScope): List<CellRecord> = try {
        request(scope)
    } catch (e: ProviderException) {
        WeatherProvider.failed(if (pollen) setOf("weather.pollen") else keys, e, WeatherProvider.point(place), time)
    }

    private suspend fun request(scope: CoroutineScope): List<CellRecord> {
        val point = WeatherProvider.point(place)
        val base = query.entries.associate { it.key.toString() to it.value.toString() }
        if (pollen) {
            // PollenFetchJob (its types-first form, widened to every pollen type) over the window from time.
            if ("weather.pollen" !in keys) return emptyList()
            val found = ArrayList<CellRecord>()
            PollenFetchJob(LinkedHashSet(), RequestTask { time }, POLLEN_WINDOW_MILLIS, query, PollenListener { _, readings -> found += readings }, name)
                .invoke(scope)
            return found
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
