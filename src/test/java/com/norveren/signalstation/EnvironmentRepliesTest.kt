/*
 * Checks the static parsers that turn raw JSON replies from the place search, forecast, alert,
 * tide, earthquake and pollen services into places or readings. It also checks the pure functions
 * that compute each request's time window. Most parsers take the reply text with the fixed point
 * and time below, which feed the location key and the time spans. Error replies surface as
 * ProviderException, carrying the service's own message behind a per-service prefix. The last test
 * points the shared endpoint setting where nothing replies, to show which fetches skip the network
 * and which fail, and then resets it.
 */
package com.norveren.signalstation

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.EnvironmentClient
import unnamed.EnvironmentEndpoints
import unnamed.GeoPoint
import unnamed.Place
import unnamed.PlaceSearchService
import unnamed.PollenCallback
import unnamed.PollenListener
import unnamed.ProviderException
import unnamed.RequestTask
import unnamed.WeatherProvider
import java.time.Instant

/** How each environment service's reply is read, and the time windows the requests cover. */
@RunWith(RobolectricTestRunner::class)
class EnvironmentRepliesTest {
    /**
     * Fixed point for every parser: the location key prints it as 47.6062,-122.3321, and the
     * nearest tide station is measured from it.
     */
    private val here = GeoPoint(47.6062, -122.3321)
    /**
     * Fixed current time at 10:20 UTC, twenty minutes past the hour, so every hour-aligned window
     * below starts at 10:00.
     */
    private val now = Instant.parse("2026-12-17T10:20:00Z").toEpochMilli()

    @Test
    fun placeSearchRepliesBecomePlacesAndNoResultsIsNoMatch() {
        val places = PlaceSearchService.parse("""{"results":[{"id":5809844,"name":"Seattle","latitude":47.60621,"longitude":-122.33207,
            "country":"United States","admin1":"Washington","timezone":"America/Los_Angeles"},
            {"id":1,"name":"Seattle Heights","latitude":47.79,"longitude":-122.3,"country":"United States"}]}""")
        // A label joins name, region and country and skips parts the reply lacks; the second place
        // has no admin1, so it reads Seattle Heights, United States.
        assertEquals(listOf("Seattle, Washington, United States", "Seattle Heights, United States"), places.map { it.label() })
        assertEquals(47.60621, places[0].latitude, 0.0)
        // A reply with no results field gives an empty list, not an error.
        assertTrue(PlaceSearchService.parse("""{"generationtime_ms":0.5}""").isEmpty())
    }

    @Test
    fun forecastRepliesGiveWeatherNowAndTheNextHours() {
        val readings = EnvironmentClient.parseForecast("""{"current_units":{"temperature_2m":"°C","relative_humidity_2m":"%","wind_speed_10m":"km/h"},
            "current":{"time":1797485400,"temperature_2m":7.1,"weather_code":3,"relative_humidity_2m":60,"wind_speed_10m":12.5},
            "hourly":{"time":[1,2,3],"temperature_2m":[6.8,7.3,8.1],"precipitation_probability":[10,40,20],"weather_code":[61,61,3]}}""", here, now)
        assertEquals(listOf("Weather now", "Forecast"), readings.map { it.title })
        assertEquals("7.1 °C, overcast, humidity 60 %, wind 12.5 km/h", readings[0].summary)
        // The summary spans the three hourly entries: temperatures from the lowest, 6.8, to the
        // highest, 8.1, and the highest of the precipitation chances 10, 40 and 20.
        assertEquals("Next 3 h: 6.8 to 8.1 °C, chance of precipitation up to 40 %, mostly rain", readings[1].summary)
        assertEquals("47.6062,-122.3321", readings[0].locationKey)
        // A reply flagged as an error raises ProviderException, whose message is the service's
        // reason behind a forecast-specific prefix.
        val error = assertThrows(ProviderException::class.java) {
            EnvironmentClient.parseForecast("""{"error":true,"reason":"Latitude must be in range of -90 to 90°. Given: 95.0."}""", here, now)
        }
        assertEquals("Weather forecast request failed: Latitude must be in range of -90 to 90°. Given: 95.0.", error.message)
    }

    @Test
    fun alertRepliesGiveOneReadingPerAlertOrSayThereAreNone() {
        val alerts = EnvironmentClient.parseAlerts("""{"features":[{"properties":{"id":"urn:1","event":"Wind Advisory","severity":"Minor",
            "expires":"2026-12-17T18:00:00Z","headline":"Wind Advisory issued","description":"Gusts to 80 km/h"}}]}""", here, now)
        assertEquals("Wind Advisory", alerts.single().title)
        // The summary joins severity, expiry and headline, leaving the description out, and the
        // alert id becomes the label.
        assertEquals("Minor until 2026-12-17T18:00:00Z: Wind Advisory issued", alerts.single().summary)
        assertEquals("urn:1", alerts.single().label)
        // An empty feature list still yields exactly one reading, with status empty.
        val none = EnvironmentClient.parseAlerts("""{"type":"FeatureCollection","features":[]}""", here, now).single()
        assertEquals("No active alerts." to "empty", none.summary to none.status)
    }

    @Test
    fun tideRepliesListHighsAndLowsAtTheNearestStation() {
        val stations = EnvironmentClient.parseStations("""{"stations":[{"id":"9447130","name":"Seattle","lat":47.6026,"lng":-122.3393},
            {"id":"9414290","name":"San Francisco","lat":37.8063,"lng":-122.4659}]}""")
        val seattle = EnvironmentClient.nearestStation(stations, here)!!
        assertEquals("9447130", seattle.id)
        // Stations farther than 100 km count as none, so a point with no station in range gets
        // null rather than the closest distant station.
        assertNull("nothing within 100 km", EnvironmentClient.nearestStation(stations, GeoPoint(44.0, -100.0)))
        val tides = EnvironmentClient.parseTides("""{"predictions":[{"t":"2026-12-17 05:09","v":"3.412","type":"H"},
            {"t":"2026-12-17 11:22","v":"0.210","type":"L"}]}""", seattle, here, now).single()
        assertEquals("Tides · Seattle", tides.title)
        // Predictions are listed in reply order, with H as High and L as Low, heights in metres
        // and times in UTC.
        assertEquals("High 3.412 m at 05:09 UTC, Low 0.210 m at 11:22 UTC", tides.summary)
        val error = assertThrows(ProviderException::class.java) {
            // Here the error is an object, and its message goes behind a tide-specific prefix.
            EnvironmentClient.parseTides("""{"error":{"message":"Wrong Begin Date or End Date."}}""", seattle, here, now)
        }
        assertEquals("Tide predictions request failed: Wrong Begin Date or End Date.", error.message)
    }

    @Test
    fun earthquakeRepliesNameTheStrongestAndTheLatest() {
        val quakes = EnvironmentClient.parseEarthquakes("""{"features":[
            {"properties":{"mag":2.8,"place":"10 km S of Here","time":${Instant.parse("2026-12-16T08:00:00Z").toEpochMilli()}}},
            {"properties":{"mag":4.1,"place":"50 km N of Here","time":${Instant.parse("2026-12-12T03:30:00Z").toEpochMilli()}}}]}""", here, now).single()
        // The strongest is the highest magnitude, 4.1, even though it is older, and the latest is
        // the newest time, 2.8; the count covers every feature.
        assertEquals("2 earthquakes within 300 km in 7 days; strongest M 4.1 50 km N of Here on Dec 12 03:30 UTC; " +
            "latest M 2.8 10 km S of Here on Dec 16 08:00 UTC", quakes.summary)
        // As with alerts, an empty list gives a single reading with status empty.
        assertEquals("empty", EnvironmentClient.parseEarthquakes("""{"features":[]}""", here, now).single().status)
    }

    @Test
    fun pollenRepliesGiveEachTypesPeakOverTheWindow() {
        // weather.temperature is not a pollen key and yields no reading, so the two titles come
        // from the two pollen keys only.
        val types = linkedSetOf("weather.temperature", "weather.pollen.birch", "weather.pollen.olive")
        val readings = RequestTask.parsePollen("""{"hourly_units":{"birch_pollen":"grains/m³"},
            "hourly":{"time":[1797508800,1797512400,1797516000],"birch_pollen":[3.0,61.5,12.0],"olive_pollen":[null,null,null]}}""", types, here, now)
        assertEquals(listOf("Birch pollen", "Olive pollen"), readings.map { it.title })
        // The peak is the highest of 3.0, 61.5 and 12.0, shown at its own hour, and the span is
        // counted from the three timestamps.
        assertEquals("high: up to 61.5 grains/m³ at Dec 17 13:00 UTC (over 3 hours)", readings[0].summary)
        // Values that are all null give status unavailable instead of a zero peak.
        assertEquals("unavailable", readings[1].status)
        // Levels step up to moderate at 10 and to very high at 200, both bounds inclusive; 0.5 is
        // none and 9.9 is low.
        assertEquals(listOf("none", "low", "moderate", "high", "very high"), listOf(0.5, 9.9, 10.0, 199.0, 200.0).map { RequestTask.level(it) })
    }

    @Test
    fun timeWindowsStartOnTheHourAndAreBounded() {
        val hour = 3_600_000L
        val start = Instant.parse("2026-12-17T10:00:00Z").toEpochMilli()
        // Pollen: the hour now is in, through the hour holding now + window, at most 96 hours.
        assertEquals(start to start + 24 * hour, RequestTask.window(now, 24 * hour))
        assertEquals(start to start, RequestTask.window(now, 1))
        assertEquals(start to start + 95 * hour, RequestTask.window(now, 200 * hour))
        // The query gives the same bounds as UTC hour strings, without seconds or zone.
        assertEquals(mapOf("start_hour" to "2026-12-17T10:00", "end_hour" to "2026-12-18T10:00"), RequestTask.windowQuery(now, 24 * hour))
        // Tides: a day from the start of the hour; earthquakes: the seven days up to now.
        assertEquals(start to start + 24 * hour, EnvironmentClient.tideWindow(now))
        // Unlike the others, the earthquake window is not aligned to the hour and ends exactly at
        // now.
        assertEquals(now - 7 * 24 * hour to now, EnvironmentClient.quakeWindow(now))
        // No pollen type asked for, or an empty window: no request is made (none could be answered here).
        EnvironmentEndpoints.baseUrl = "http://127.0.0.1:9"
        try {
            // The task's clock always returns the fixed now.
            val task = RequestTask { now }
            val params = mapOf("latitude" to "47.6", "longitude" to "-122.3")
            // Builds a callback for the given keys and window, with a listener that ignores
            // whatever it is given.
            fun callback(types: Set<String>, window: Long) = PollenCallback(task, params, types, PollenListener { _, _ -> }, "k", window, 0)
            runBlocking {
                assertEquals(emptyList<Any>(), task.fetch(setOf("weather.uv"), 24 * hour, callback(setOf("weather.uv"), 24 * hour)))
                assertEquals(emptyList<Any>(), task.fetch(setOf("weather.pollen.birch"), 0, callback(setOf("weather.pollen.birch"), 0)))
            }
            // A pollen key with a one-hour window does send a request, and the lack of a reply
            // surfaces as ProviderException.
            assertThrows(ProviderException::class.java) {
                runBlocking { task.fetch(setOf("weather.pollen.birch"), hour, callback(setOf("weather.pollen.birch"), hour)) }
            }
            // WeatherFetchCoroutine's fan-out: a place without coordinates asks nothing, keys it does not serve are dropped.
            assertEquals(listOf("place_unavailable"), runBlocking { WeatherProvider().readings(setOf("weather.forecast", "weather.tides"),
                Place("p", "p", Double.NaN, Double.NaN, 0, "", true), now, "p") }.map { it.summary })
        } finally {
            EnvironmentEndpoints.baseUrl = null
        }
    }
}
