/*
 * Runs PresenceFilter, LocationSource and DraftStore against Robolectric's shadowed services.
 * Before each test there is one paired Bluetooth device and one Wi-Fi scan result. Only the
 * presence names among the enabled signals are evaluated, and the state string counts what was
 * found. The capture test goes through the view model: it enables two presence sources, refreshes,
 * and waits until a record is saved.
 */
package unnamed

import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.wifi.WifiManager
import com.norveren.signalstation.MainActivity
import com.norveren.signalstation.SignalApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowScanResult
import standin.AndroidKeyStoreProvider

/**
 * The capture's sources as the DraftStore and the presence filter read them: which snapshot names
 * are evaluated for presence, what its state says, a capture of presence sources, and the device's
 * own and location readings.
 */
@RunWith(RobolectricTestRunner::class)
class CaptureSourcesTest {
    private lateinit var app: Application

    @Before
    fun platformReports() {
        AndroidKeyStoreProvider.install()
        app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.BLUETOOTH_SCAN",
            "android.permission.BLUETOOTH_CONNECT")
        // This bonded device is the only Bluetooth reading, and its name and address appear in the
        // details.
        val keys = ShadowBluetoothDevice.newInstance("C0:FF:EE:00:00:02")
        shadowOf(keys).setName("Key finder")
        shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter).setBondedDevices(setOf(keys))
        // One scan result, which is how presence.bluetooth plus presence.wifi reaches two signals
        // in the first test.
        shadowOf(app.getSystemService(WifiManager::class.java)!!).setScanResults(listOf(ShadowScanResult.newInstance("Home", "00:11:22:33:44:55", "", -48, 2412)))
    }

    /**
     * Runs the presence filter on a snapshot whose enabled signals are exactly the given names,
     * blocking until the suspend call returns.
     */
    private fun filter(vararg names: String) = runBlocking {
        PresenceFilter(app as SignalApplication, LocationSource(app)).filterPresence(CaptureSnapshot(enabledSignals = setOf(*names)))
    }

    @Test
    fun onlyPresenceNamesAreEvaluated() {
        // "wifi" and "presencex" are not presence sources; Bluetooth's paired device is the one reading.
        val found = filter("wifi", "presencex", "presence.bluetooth")
        // Each detail is written as kind, value and address attribute, so the single entry shows
        // the bonded device's name and address.
        assertEquals(listOf("presence.bluetooth Key finder C0:FF:EE:00:00:02"), found.details.map { "${it.kind} ${it.value} ${it.attributes["address"]}" })
        assertEquals("1 presence signal nearby.", found.state)
        assertEquals("2 presence signals nearby.", filter("presence.bluetooth", "presence.wifi").state)
        // With no presence name enabled, the state says so and there are no details, which differs
        // from finding nothing.
        assertEquals("No presence source is enabled." to 0, filter("wifi", "bluetooth").let { it.state to it.details.size })
    }

    @Test
    fun nothingSeenAndUnmeasuredStates() {
        // Clears the bonded devices so Bluetooth finds nothing in this test.
        shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter).setBondedDevices(emptySet())
        // Sources that are enabled but find nothing give this state, not the none-enabled one.
        assertEquals("No presence signal nearby.", filter("presence.bluetooth", "presence.places").state)
        // Passing false gives the not-measured state, yet it still yields one detail for the one
        // enabled presence name.
        val unmeasured = LocationSource(app).evaluate(CaptureSnapshot(enabledSignals = setOf("presence.wifi")), false)
        assertEquals("Presence is not measured." to 1, unmeasured.state to unmeasured.details.size)
    }

    @Test
    fun aCaptureOfPresenceSourcesSavesWhatThePresenceFilterFound() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val viewModel = (app as SignalApplication).signalRepository()
        ScreenActions.setEnabledSources(viewModel, linkedSetOf("presence.bluetooth", "presence.places"))
        ScreenActions.refresh(viewModel)
        val end = System.currentTimeMillis() + 5000
        // The refresh completes off the test thread, so the loop idles the main looper in 10 ms
        // steps until a record exists and busy is false, and fails after five seconds.
        while (viewModel.state.value.records.isEmpty() || viewModel.state.value.busy) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        val record = viewModel.state.value.records[0] as CellRecord
        // Only the Bluetooth reading becomes evidence; places found nothing and is kept as a
        // warning.
        assertEquals(listOf("presence.bluetooth Key finder"), record.evidence.map { "${it.kind} ${it.value}" })
        assertEquals(listOf("No presence.places reading in this capture."), record.warnings)
        assertEquals("1 presence signal nearby.", viewModel.state.value.presenceStatus)
    }

    @Test
    fun deviceAndLocationKeysReadTheBatteryAndTheLocationFix() {
        // A sticky broadcast with level 45 of scale 100 gives battery=45, and plugged 0 gives
        // charging=false.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 45).putExtra("scale", 100).putExtra("plugged", 0))
        val locations = shadowOf(app.getSystemService(LocationManager::class.java)!!)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 52.52; longitude = 13.405; accuracy = 8f; time = 1000L
        })
        // load is given 2000 while the fix's time is 1000. Here presence.wifi adds no reading, so
        // only the device and location entries come back, in that order.
        val readings = runBlocking { DraftStore(app).load(setOf("device", "location", "presence.wifi"), 2000L) }
        assertEquals(listOf("device battery=45; charging=false", "location latitude=52.52; longitude=13.405; accuracy=8.0; provider=gps"),
            readings.map { "${it.kind} ${it.value}" })
    }
}
