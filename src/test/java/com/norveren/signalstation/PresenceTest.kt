package com.norveren.signalstation

import com.norveren.signalstation.AskTest.state
import com.norveren.signalstation.AskTest.until
import com.norveren.signalstation.AskTest.viewModel
import com.norveren.signalstation.MainActivityTest.find
import com.norveren.signalstation.MainActivityTest.tap
import com.norveren.signalstation.MainActivityTest.texts
import android.net.wifi.WifiManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.AndroidKeyStoreProvider
import unnamed.CellRecord
import unnamed.EvidenceTag
import unnamed.PresenceTarget
import unnamed.SignalSettings

/**
 * Home → Presence from the app's start: a saved presence check says the enrolled speaker was
 * observed and the office access point was not, and the screen shows each enrolled source's
 * presence from it; a source whose presence signal is not enabled is left out. Scan now saves a new check.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class PresenceTest {
    @Test
    fun presenceShowsEachEnrolledSourceFromSavedChecks() {
        AndroidKeyStoreProvider.install()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = viewModel(activity)
        until { viewModel.ready }
        val at = System.currentTimeMillis() - 1000
        val check = CellRecord(id = "presence-check", timestamp = at, title = "Presence check", kind = "presence",
            sources = setOf("presence.bluetooth", "presence.wifi"), evidence = listOf(
                EvidenceTag("presence.bluetooth", "phone", "Hall speaker", collectedAt = at, observedAt = at - 2000, status = "observed"),
                EvidenceTag("presence.wifi", "phone", "Office AP", collectedAt = at, status = "not_observed")))
        // Saved as a presence check saves its reading: stored, and at the top of the records.
        runBlocking { viewModel.saveReading(check, 0L) }
        val settings = state(viewModel).settings
        val targets = arrayListOf(PresenceTarget("t1", "bluetooth", "Hall speaker", "Speaker", true, "presence"),
            PresenceTarget("t2", "wifi", "Office AP", "Office", true, "presence"), PresenceTarget("t3", "cell", "Car", "Car", true, "presence"))
        viewModel.updateSettings(SignalSettings.`copy$default`(settings, false, false, 0, null, null, null, null, null,
            settings.enabled + setOf("presence.bluetooth", "presence.wifi"), false, false, false, null, null, targets, null, null, null, 0,
            false, false, 0, false, null, 16760575), null)

        val owner = find(activity.window.decorView)
        tap(owner, "Start")
        tap(owner, "Home")
        tap(owner, "Presence")
        val shown = texts(owner.root)
        assertTrue(shown.toString(), shown.containsAll(listOf("Presence", "Speaker: seen once", "Office: not seen", "3 enrolled sources \u00b7 2 with their signal on")))
        assertTrue(shown.toString(), shown.none { it.startsWith("Car:") })
        // The scan options' Scan now runs the presence check (no Wi-Fi scan seen), which is saved and says so.
        shadowOf(activity.getSystemService(WifiManager::class.java)).setScanResults(emptyList())
        tap(owner, "Scan now")
        until { texts(owner.root).contains("Check saved in History. Signals are observations, not proof of occupancy.") }
    }
}
