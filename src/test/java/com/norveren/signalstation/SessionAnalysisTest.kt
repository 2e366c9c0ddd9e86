/*
 * An observation session analysed on the device: with "On device · Gemma" chosen and its model on
 * the phone, a session whose captures the model analyses compares its two latest captures
 * (CaptureComparison, ModelAnalysisContinuation) and saves the local model's summary as an analysis
 * record; and the rules a pair of captures must meet to be compared.
 */
package com.norveren.signalstation

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.net.wifi.WifiManager
import com.norveren.localmodels.ModelInferenceService
import com.norveren.signalstation.MainActivityTest.find
import com.norveren.signalstation.MainActivityTest.tap
import com.norveren.signalstation.MainActivityTest.texts
import cysarix.pebble.signal.SignalObservationService
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowScanResult
import standin.AndroidKeyStoreProvider
import unnamed.CaptureComparison
import unnamed.CellRecord
import unnamed.EvidenceTag
import unnamed.ObservationSession
import unnamed.SignalKey
import unnamed.SignalSettings
import unnamed.SignalState

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class SessionAnalysisTest {
    @Test
    fun aSessionComparesItsLatestTwoCapturesOnTheDevice() {
        AndroidKeyStoreProvider.install()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val owner = find(activity.window.decorView)
        val app = activity.application
        val viewModel = (app as SignalApplication).signalRepository()
        // The host binds the app's local-model service as Android would, and the phone sees one network.
        val service = Robolectric.buildService(ModelInferenceService::class.java).create().get()
        val bind = Intent(app, ModelInferenceService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, ComponentName(app, ModelInferenceService::class.java), service.onBind(bind))
        shadowOf(app.getSystemService(WifiManager::class.java)).setScanResults(listOf(ShadowScanResult.newInstance("Home", "00:11:22:33:44:55", "", -52, 2437)))
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.NEARBY_WIFI_DEVICES)
        tap(owner, "Answers by: OpenAI")
        tap(owner, "On device \u00b7 Gemma")
        assertFalse("the menu closes on a pick", texts(owner.root).contains("Anthropic")) // ScreenContentLambda2 kind 9
        tap(owner, "Start")
        File(activity.filesDir, "models/imported.litertlm").apply { parentFile!!.mkdirs() }.writeText("portable model bytes")
        viewModel.saveSettings(SignalSettings.`copy$default`(state(viewModel).settings, false, false, 0, null, null, null, null, null, setOf("wifi"),
            false, false, false, null, null, null, null, null, null, 0, false, false, 0, false, null, 0xFFFFFF and 0x100.inv()), null)
        ShadowLooper.idleMainLooper()

        // Wi-Fi captured every minute, each second capture compared by the model.
        viewModel.pendingSession = ObservationSession("s1", 0L, null, setOf("wifi"), "running", "Sampling.", null, null, 0, 0, "fixed", 1,
            false, true, 2, "local-gemma", "gemma", "", 0)
        viewModel.sessionSettings = state(viewModel).settings
        viewModel.startObservation("s1")
        Robolectric.buildService(SignalObservationService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        val end = System.currentTimeMillis() + 20_000
        var analysis: CellRecord? = null
        while (analysis == null || analysis.summary.isEmpty()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            ShadowLooper.idleMainLooper(if (analysis == null) 30L else 0L, TimeUnit.SECONDS)
            Thread.sleep(10)
            analysis = state(viewModel).records.map { it as CellRecord }.firstOrNull { it.kind == "analysis" }
        }
        // It cites two of the session's observations, older first.
        val cited = analysis.citedIds.map { id -> state(viewModel).records.map { it as CellRecord }.first { it.id == id } }
        assertEquals(2, cited.size)
        assertTrue(cited.all { it.kind == "observation" && it.sessionId == "s1" } && cited[0].timestamp < cited[1].timestamp)
        assertEquals("local-gemma", analysis.provider)
        // The model's answer to its own summary of the comparison, made on the imported model.
        assertTrue(analysis.summary, analysis.summary.startsWith("On \"") && analysis.summary.contains("[imported.litertlm, 20 bytes"))
        viewModel.stopObservation()
    }

    @Test
    fun onlyTwoCleanOrderedCapturesOfASealedSessionAreCompared() {
        AndroidKeyStoreProvider.install()
        val wifi = setOf("wifi")
        val session = SignalKey("s1", "observation", startedAt = 0L, provider = "local-gemma", requiredKeys = wifi, sealed = true)
        val older = capture("a", 1L)
        val newer = capture("b", 2L)
        assertTrue(CaptureComparison.canCompareCaptures(session, older, newer, wifi))
        // Out of order; a session source no longer enabled; an unsealed session; another session's capture; a warning;
        // a capture without a reading of a required source.
        assertFalse(CaptureComparison.canCompareCaptures(session, newer, older, wifi))
        assertFalse(CaptureComparison.canCompareCaptures(session, older, newer, setOf("bluetooth")))
        assertFalse(CaptureComparison.canCompareCaptures(session.copy(sealed = false), older, newer, wifi))
        assertFalse(CaptureComparison.canCompareCaptures(session, older, newer.copy(sessionId = "s2"), wifi))
        assertFalse(CaptureComparison.canCompareCaptures(session, older, newer.copy(warnings = listOf("No wifi reading.")), wifi))
        val both = session.copy(requiredKeys = setOf("wifi", "bluetooth"))
        assertFalse(CaptureComparison.canCompareCaptures(both, older, newer, both.requiredKeys))

        // With no model on the phone chosen, every trimmed prompt is refused and nothing is sent.
        unnamed.LocalModelRegistry.owner = null // an app an earlier test started may still be registered
        val refused = runCatching { CaptureComparison.summarizeComparison(session, older, newer, wifi) }.exceptionOrNull()
        assertEquals("These two captures are too large for an on-phone model, even trimmed. Nothing was sent.", refused?.message)
    }

    private fun capture(id: String, time: Long) = CellRecord(id, timestamp = time, title = "Observation sample", kind = "observation",
        sessionId = "s1", evidence = listOf(EvidenceTag("wifi", "phone", "Home", "dBm", time, time, numericValue = -52.0, name = "rssi")))

    private fun state(viewModel: unnamed.LocationViewModel) = viewModel.state.value as SignalState
}
