/*
 * Where the environment services are and how one request is made: the place search, forecast,
 * air quality and pollen (Open-Meteo), official alerts (NWS), tide predictions (NOAA CO-OPS) and
 * recent earthquakes (USGS). The setting `signalstation.environment.url` (a system property, or
 * EnvironmentEndpoints.baseUrl set by the host) puts all of them under one base address, as the
 * stand-in server serves them; unset, each service's own address is used.
 */
package unnamed

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URI
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object EnvironmentEndpoints {
    /** One base address for every environment service (the setting); null uses each service's own. */
    @JvmField @Volatile var baseUrl: String? = System.getProperty("signalstation.environment.url")

    private val own = mapOf(
        "search" to "https://geocoding-api.open-meteo.com",
        "forecast" to "https://api.open-meteo.com",
        "air" to "https://air-quality-api.open-meteo.com",
        "alerts" to "https://api.weather.gov",
        "tides" to "https://api.tidesandcurrents.noaa.gov",
        "stations" to "https://api.tidesandcurrents.noaa.gov",
        "earthquakes" to "https://earthquake.usgs.gov",
    )
    private val paths = mapOf(
        "search" to "/v1/search",
        "forecast" to "/v1/forecast",
        "air" to "/v1/air-quality",
        "alerts" to "/alerts/active",
        "tides" to "/api/prod/datagetter",
        "stations" to "/mdapi/prod/webapi/stations.json",
        "earthquakes" to "/fdsnws/event/1/query",
    )
    /** The names the failures are reported under. */
    private val labels = mapOf(
        "search" to "Place search", "forecast" to "Weather forecast", "air" to "Air quality and pollen",
        "alerts" to "Weather alerts", "tides" to "Tide predictions", "stations" to "Tide stations",
        "earthquakes" to "Earthquakes",
    )

    /** The address of service with the query's parameters, in order, each encoded. */
    fun url(service: String, query: Map<String, String>): String {
        val base = (baseUrl ?: System.getProperty("signalstation.environment.url"))?.trimEnd('/') ?: own.getValue(service)
        val params = query.entries.joinToString("&") { (k, v) -> enc(k) + "=" + enc(v) }
        return base + paths.getValue(service) + if (params.isEmpty()) "" else "?$params"
    }

    private fun enc(text: String) = URLEncoder.encode(text, Charsets.UTF_8).replace("+", "%20")

    /**
     * GETs the service's reply text. A reply other than 2xx, or no reply at all, is a
     * ProviderException naming the service and what went wrong (the reply's reason when it gives one).
     */
    suspend fun get(service: String, query: Map<String, String>): String = withContext(Dispatchers.IO) {
        val label = labels.getValue(service)
        val connection = try {
            URI(url(service, query)).toURL().openConnection() as HttpURLConnection
        } catch (e: IOException) {
            throw ProviderException("$label request failed: ${e.message}")
        }
        try {
            connection.connectTimeout = 15_000
            connection.readTimeout = 20_000
            connection.setRequestProperty("Accept", "application/json, application/geo+json")
            connection.setRequestProperty("User-Agent", "SignalStation")
            val code = connection.responseCode
            if (code !in 200..299) {
                val body = connection.errorStream?.use { it.readBytes().toString(Charsets.UTF_8) }.orEmpty()
                val reason = Regex("\"(?:reason|message|detail)\"\\s*:\\s*\"([^\"]*)\"").find(body)?.groupValues?.get(1)
                throw ProviderException("$label request failed: HTTP $code" + if (reason.isNullOrBlank()) "" else " ($reason)")
            }
            connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
        } catch (e: IOException) {
            throw ProviderException("$label request failed: ${e.message ?: e.javaClass.simpleName}")
        } finally {
            connection.disconnect()
        }
    }
}
