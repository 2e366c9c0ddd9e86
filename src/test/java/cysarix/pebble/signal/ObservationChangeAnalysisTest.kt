/*
 * An observation session with local change analysis: each sample the service takes is saved with
 * the session (SampleSaver), and from the second sample at the same place on, a local change
 * analysis citing both samples is saved beside it. A record waits on the signal timer only its window.
 */
package cysarix.pebble.signal

import android.location.Location
import android.location.LocationManager
import android.net.wifi.WifiManager
import com.norveren.signalstation.SignalApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowScanResult
import standin.AndroidKeyStoreProvider
import unnamed.CellRecord
import unnamed.ObservationSession
import unnamed.ScreenActions
import unnamed.SignalTimer

@RunWith(RobolectricTestRunner::class)
class ObservationChangeAnalysisTest {
    @Test
    fun theSecondSampleAtOnePlaceIsComparedWithTheFirst() {
        AndroidKeyStoreProvider.install()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.NEARBY_WIFI_DEVICES")
        shadowOf(app.getSystemService(LocationManager::class.java)!!).apply {
            setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = 52.52; longitude = 13.405 })
        }
        val wifi = shadowOf(app.getSystemService(WifiManager::class.java))
        val viewModel = (app as SignalApplication).signalRepository()
        ScreenActions.setEnabledSources(viewModel, linkedSetOf("wifi", "location"))
        viewModel.pendingSession = ObservationSession("s1", 0L, null, setOf("wifi", "location"), "running", "Sampling.",
            null, null, 0, 0, "interval", 15, true, false, 1, "", "", "", 0)
        viewModel.startObservation("s1")
        val service = Robolectric.buildService(SignalObservationService::class.java).create().get()

        wifi.setScanResults(listOf(ShadowScanResult.newInstance("Home", "00:11:22:33:44:55", "", -52, 2437)))
        runBlocking { service.sample(setOf("wifi", "location")) }
        wifi.setScanResults(listOf(ShadowScanResult.newInstance("Home", "00:11:22:33:44:55", "", -70, 2437),
            ShadowScanResult.newInstance("Cafe", "66:77:88:99:aa:bb", "", -60, 2437)))
        runBlocking { service.sample(setOf("wifi", "location")) }

        val records = viewModel.state.value.records.map { it as CellRecord }
        val analysis = records[0]
        assertEquals("Local change analysis", analysis.title)
        assertEquals("1 new, 0 not seen again, 1 changed of 3 readings.", analysis.summary)
        assertEquals(records.filter { it.kind == "observation" }.map { it.id }.reversed(), analysis.relatedIds)
        val session = viewModel.state.value.observationSession!!
        assertEquals(2, session.sampleCount)
        assertEquals("Sample and local change analysis saved. Missing readings remain unknown.", session.statusMessage)
        viewModel.stopObservation()

        // A record waits on the signal timer only its window: one whose window ran out is let go.
        var now = 0L
        val timer = SignalTimer { now }
        timer.schedule(records[1], 1_000)
        now = 1_000
        timer.schedule(records[2], 1_000)
        assertEquals(setOf(records[2].id), timer.pending.keys)
    }
}
