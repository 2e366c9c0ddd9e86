/*
 * Each test runs against a local server that is started before it; its base URL with /environment
 * appended is written into the static EnvironmentEndpoints.baseUrl and set back to null after the
 * test. The tests drive the app in one of two ways: by tapping MainActivity's views, or by calling
 * searchPlaces, ScreenActions.setWeatherLocation, saveSettings and refreshEnvironment on the
 * LocationViewModel. Either way, each test then waits with until for the SignalState the view
 * model publishes to show the outcome. The private helpers read that state, build settings that
 * differ only in their weather place, and find the search box in the view tree.
 */
package com.norveren.signalstation

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.norveren.signalstation.AskTest.until
import com.norveren.signalstation.MainActivityTest.find
import com.norveren.signalstation.MainActivityTest.tap
import com.norveren.signalstation.MainActivityTest.texts
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.AndroidKeyStoreProvider
import standin.StandInServer
import unnamed.CellRecord
import unnamed.EnvironmentEndpoints
import unnamed.LocationViewModel
import unnamed.ScreenActions
import unnamed.SignalState
import unnamed.WeatherPlace
import unnamed.refreshEnvironment
import unnamed.searchPlaces

/**
 * Settings → Weather and pollen against the stand-in server's environment services: a place found
 * by the search is saved, and its weather, forecast, pollen, alerts, tides and earthquakes are
 * fetched, shown on the Environment card and kept as History records (or those of the device's
 * location, when it is chosen); a search with no match, a
 * search the service can't answer and a failed environment request are each reported.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3000dp")
class EnvironmentTest {
    /**
     * Started fresh before each test and stopped after it; the no-answer search test also stops it
     * midway so that the place search gets no reply.
     */
    private lateinit var server: StandInServer

    @Before
    fun startStandIn() {
        AndroidKeyStoreProvider.install()
        server = StandInServer.all(0).start()
        // Points the environment services at the local server's /environment path for this test;
        // stopStandIn sets it back to null.
        EnvironmentEndpoints.baseUrl = server.baseUrl() + "/environment"
    }

    @After
    fun stopStandIn() {
        server.stop()
        EnvironmentEndpoints.baseUrl = null
    }

    @Test
    fun aFoundPlaceIsSavedAndItsEnvironmentShownAndKept() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs the main-thread work posted during setup, so the first screen's views exist before
        // find walks them.
        ShadowLooper.idleMainLooper()
        val owner = find(activity.window.decorView)
        val viewModel = (activity.application as SignalApplication).signalRepository()
        tap(owner, "Start")
        tap(owner, "Settings")
        tap(owner, "Weather and pollen")
        // field returns the first EditText met depth-first, here the place search box. The idle
        // that follows lets main-thread work queued by setText run before Find places is tapped.
        field(activity.window.decorView)!!.setText("Seattle")
        ShadowLooper.idleMainLooper()
        tap(owner, "Find places")
        until { texts(owner.root).contains("Choose the place to save.") }
        tap(owner, "Seattle, Washington, United States")

        // Choosing a result saves it into the settings' weatherPlace right away, so this holds
        // before the environment fetch has finished.
        assertEquals("Seattle", state(viewModel).settings.weatherPlace!!.name)
        until { state(viewModel).status.startsWith("Environment updated") }
        val card = texts(owner.root)
        assertTrue(card.toString(), card.contains("Public environment \u00b7 Seattle, Washington, United States") &&
            card.containsAll(listOf("Weather now", "Forecast", "Birch pollen", "Ragweed pollen", "Tides \u00b7 Seattle", "Earthquakes")))
        val kinds = setOf("environment.weather", "environment.forecast", "environment.pollen", "environment.alerts",
            "environment.tides", "environment.earthquakes")
        // Comparing sets ignores order and repeats, but it still requires exactly these six kinds,
        // with no other kind among the records in the state.
        assertEquals(kinds, state(viewModel).records.map { (it as CellRecord).kind }.toSet())
        // Kept in the store History reads.
        val stored = runBlocking { viewModel.repository().findMessages(100) { it.category == "environment" } }
        assertEquals(kinds, stored.map { it.kind }.toSet())
        // The card's rows: a reading's Open opens its record.
        tap(owner, "Open")
        val opened = state(viewModel).selectedRecord as CellRecord
        assertEquals("environment", opened.category)
    }

    @Test
    fun aSearchWithNoMatchOrNoAnswerSaysSo() {
        val viewModel = started()
        searchPlaces(viewModel, "Atlantis")
        // weatherSearching goes false when a search ends, whatever its outcome, so both searches
        // wait on it before reading the status.
        until { !state(viewModel).weatherSearching }
        assertEquals("No matching places. Try the city name alone.", state(viewModel).weatherSearchStatus)
        assertTrue(state(viewModel).weatherPlaces.isEmpty())

        // With the server stopped, the second search gets no reply, and the status for that
        // differs from the one for an empty result.
        server.stop()
        searchPlaces(viewModel, "Lisbon")
        until { !state(viewModel).weatherSearching }
        assertEquals("Place search unavailable. Try again later.", state(viewModel).weatherSearchStatus)
    }

    @Test
    fun aFailedRequestIsReportedAndTheOtherSourcesKept() {
        val viewModel = started()
        // A latitude out of range: the services taking coordinates answer 400 with their reason.
        viewModel.saveSettings(SignalSettings_withPlace(viewModel, WeatherPlace("x", "Nowhere", "", "", 95.0, 10.0, "UTC")), null)
        until { !state(viewModel).status.isNullOrEmpty() && state(viewModel).status.contains("request failed") }
        val status = state(viewModel).status
        // Several failures are joined into one status. The forecast's failure comes first and
        // carries the service's reason in parentheses after the HTTP code.
        assertTrue(status, status.startsWith("Weather forecast request failed: HTTP 400 (Latitude must be in range of -90 to 90°"))
        assertTrue(status, status.contains("Earthquakes request failed: HTTP 400"))
    }

    @Test
    fun theDevicesLocationIsUsedWhenChosen() {
        val viewModel = started()
        shadowOf(viewModel.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = viewModel.application.getSystemService(LocationManager::class.java)
        // A fixed GPS fix with a nonzero time; the permission granted above lets the app read it.
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 21.3069; longitude = -157.8583; time = 1L })
        ScreenActions.setWeatherLocation(viewModel, "device")
        refreshEnvironment(viewModel)
        until { state(viewModel).status.startsWith("Environment updated") }
        val tides = state(viewModel).records.map { it as CellRecord }.single { it.kind == "environment.tides" }
        // The tides record is keyed by the device's coordinates exactly as given, latitude then
        // longitude joined by a comma, while its title names the place the service matched.
        assertEquals("21.3069,-157.8583" to "Tides \u00b7 Honolulu", tides.locationKey to tides.title)
    }

    private fun started(): LocationViewModel {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        return (activity.application as SignalApplication).signalRepository()
    }

    /**
     * Only weatherPlace changes. The mask 0xFFFFFF and 8192.inv() is 0xFFDFFF: bits 0 to 23 are
     * set except bit 13, and bit 13 is the fourteenth argument, place. So copy takes the current
     * settings' values for the other 23 arguments, and the values passed for them here are
     * ignored.
     */
    private fun SignalSettings_withPlace(viewModel: LocationViewModel, place: WeatherPlace) =
        unnamed.SignalSettings.`copy$default`(state(viewModel).settings, false, false, 0, null, null, null, null, null, null, false, false,
            false, null, place, null, null, null, null, 0, false, false, 0, false, null, 0xFFFFFF and 8192.inv())

    /**
     * Reads the flow's current value on every call, so each poll inside until sees the latest
     * state.
     */
    private fun state(viewModel: LocationViewModel) = viewModel.state.value as SignalState

    /**
     * Searches the view tree depth-first and returns the first EditText in child order, or null
     * when there is none.
     */
    private fun field(view: View): EditText? {
        if (view is EditText) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) field(view.getChildAt(i))?.let { return it }
        return null
    }
}
