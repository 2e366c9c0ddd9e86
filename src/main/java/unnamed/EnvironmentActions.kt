/*
 * What Settings → Weather and pollen does with the view model: the place search (the newest search
 * wins: an older one's answer is dropped), the saved place's (or the device location's)
 * environment fetch — weather now and forecast, pollen over the pollen window, alerts, tides and
 * earthquakes — whose readings are kept as History records and shown on the Environment card, and
 * the card's rows: the readings of the latest fetch for the place.
 */
@file:JvmName("EnvironmentActions")

package unnamed

import android.Manifest
import android.content.pm.PackageManager
import android.location.LocationManager
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** How far ahead the pollen readings look. */
const val POLLEN_WINDOW_MILLIS = 24 * 3_600_000L

private val environment by lazy { EnvironmentClient() }

/**
 * Searches places named query; the weather page shows the places found or why there are none. The
 * search runs as WeatherRequestContinuation's place search (its kind 1) under a new search id, so
 * an older search's answer is dropped.
 */
fun searchPlaces(app: AppService, query: String) {
    val id = ++app.placeSearchId
    CoroutineCalls.start(app.scope, null, null, WeatherRequestContinuation(app as LocationViewModel, query, id, null), 3)
}

/** The place the environment is fetched for: the device's last known location, or the saved place. */
fun environmentPlace(app: AppService): WeatherPlace? {
    val settings = app.state.value.settings
    if (settings.weatherLocation != "device") return settings.weatherPlace
    if (app.context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
        app.context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) return null
    val manager = app.context.getSystemService(LocationManager::class.java) ?: return null
    val fix = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.FUSED_PROVIDER)
        .mapNotNull { runCatching { manager.getLastKnownLocation(it) }.getOrNull() }.maxByOrNull { it.time } ?: return null
    return WeatherPlace("device", "This device", "", "", fix.latitude, fix.longitude, "UTC")
}

/**
 * Fetches every environment source for the place and keeps what came back as History records; the
 * app is busy while it runs, so Tools → Stop the work running can cancel it. A
 * source whose request fails is reported in the status line by its message ("Provider request
 * failed." when it has none); the other sources are still fetched and kept.
 */
fun refreshEnvironment(app: AppService) {
    val place = environmentPlace(app) ?: run {
        app.showMessage(if (app.state.value.settings.weatherLocation == "device") "No location from this device yet." else "Choose a place for weather first.")
        return
    }
    app.launchBusy(true) {
        val point = place.point()
        val now = app.now()
        val readings = ArrayList<CellRecord>()
        val failures = ArrayList<String>()
        suspend fun source(fetch: suspend () -> List<Any?>) {
            try {
                readings += fetch().filterIsInstance<CellRecord>()
            } catch (e: CancellationException) {
                throw e
            } catch (e: ProviderException) {
                failures += e.message ?: "Provider request failed."
            }
        }
        // Weather now, forecast and pollen: WeatherFetchCoroutine's fan-out; a failed request is a "failed" reading.
        WeatherProvider().readings(setOf("weather.forecast", "weather.pollen"),
            Place(place.id, place.label(), place.latitude, place.longitude, 0, "", true), now, place.id).forEach {
            if (it.status == "failed") failures += it.summary else readings += it
        }
        source { EnvironmentDataFetch("environment.alerts", environment, point, now).fetch() }
        source { EnvironmentDataFetch("environment.tides", environment, point, now).fetch() }
        source { EnvironmentDataFetch("environment.earthquakes", environment, point, now).fetch() }
        withContext(Dispatchers.IO) { readings.forEach { app.repository().upsertRecord(it) } }
        val status = if (failures.isEmpty()) "Environment updated for ${place.label()}." else failures.joinToString(" ")
        app.state.update { ScreenActions.change(it, mapOf("records" to readings + it.records, "status" to status)) }
    }
}

/** The readings of the newest fetch at latitude, longitude (the Environment card's rows), in fetch order. */
fun environmentReadingsAt(state: SignalState, latitude: Double, longitude: Double): List<CellRecord> {
    val key = "%.4f,%.4f".format(Locale.ROOT, latitude, longitude)
    val mine = state.records.filterIsInstance<CellRecord>().filter { it.category == "environment" && it.locationKey == key }
    val newest = mine.maxOfOrNull { it.timestamp } ?: return emptyList()
    return mine.filter { it.timestamp == newest }
}
