package com.norveren.signalstation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.Looper
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import standin.AnswerRoute
import standin.StandInServer
import unnamed.AppService
import unnamed.BridgeSession
import unnamed.HttpResponse
import unnamed.WatchRequestHandler
import unnamed.GarminMessage
import unnamed.OwnerView
import unnamed.SignalSettings
import unnamed.keyOf

/**
 * The watch side of the Garmin bridge: the example reports a watch to the Connect IQ stand-in as
 * Garmin Connect would, and sends the watch app's messages through it; the app's replies come back
 * as the stand-in carries them to the watch.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class WatchRequestsTest {
    private val app get() = RuntimeEnvironment.getApplication() as SignalApplication
    private val replies = ArrayList<JSONObject>()
    private var provider: StandInServer? = null

    @Before
    fun reportWatch() {
        standin.AndroidKeyStoreProvider.install()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.garmin.android.apps.connectmobile" })
        app.sendStickyBroadcast(Intent("com.garmin.android.connectiq.DEVICE_STATUS")
            .putExtra("device_id", WATCH).putExtra("device_name", "Forerunner 265").putExtra("status", "CONNECTED")
            .putExtra("installed_apps", arrayOf(GarminMessage.WATCH_APP_ID)).putExtra("running_app", GarminMessage.WATCH_APP_ID))
        app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                synchronized(replies) { replies.add(JSONObject(intent.getStringExtra("message")!!)) }
            }
        }, IntentFilter("com.garmin.android.connectiq.MESSAGE_TO_DEVICE"), Context.RECEIVER_EXPORTED)
    }

    @After
    fun stopProvider() {
        provider?.stop()
    }

    /** The watch app's message to the phone, as Garmin Connect hands it over. */
    private fun fromWatch(message: String) {
        app.sendBroadcast(Intent("com.garmin.android.connectiq.MESSAGE_FROM_DEVICE")
            .putExtra("device_id", WATCH).putExtra("app_id", GarminMessage.WATCH_APP_ID).putExtra("message", message))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Sends request id of session 1 to route and waits for the phone's reply to it. */
    private fun request(id: Int, route: String, body: String = "{}"): JSONObject {
        fromWatch("""{"v":1,"s":1,"t":"req","id":$id,"route":"$route","body":$body}""")
        return awaitReply { it.optString("t") == "res" && it.optInt("id") == id }
    }

    private fun awaitReply(matches: (JSONObject) -> Boolean): JSONObject {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            synchronized(replies) { replies.firstOrNull(matches) }?.let { return it }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        throw AssertionError("no reply; got $replies")
    }

    private fun started(): AppService {
        val service = app.signalRepository()
        shadowOf(Looper.getMainLooper()).idle()
        return service
    }

    /** The answer providers' stand-in, with its key saved as the Settings page saves it. */
    private fun startProvider(service: AppService): String {
        val server = StandInServer.all(0).start()
        provider = server
        service.repository.putValue("answer.custom", "standin-answer-key")
        return server.baseUrl() + AnswerRoute.BASE
    }

    /** Picks the watch and the provider in the settings, as the Settings page saves them. */
    private fun choose(service: AppService, endpoint: String, watch: String = keyOf(WATCH)) {
        val s = service.state.value.settings
        service.saveSettings(SignalSettings(true, s.learningEnabled, s.healthHistoryDays, "custom", "field-1", endpoint,
            s.recognition, watch, setOf("wifi.scan"), s.confirmTranscript, s.reviewWakeOnWatch, s.reducedMotion,
            s.weatherLocation, s.weatherPlace, s.presenceTargets, s.placeFences, s.lookups, s.observationMode,
            s.observationIntervalMinutes, s.observationLocalAnalysis, s.observationModelAnalysis,
            s.observationAnalysisEveryCaptures, s.homeToolsDisabled, s.homeToolsVerifiedFor), null)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aConnectedWatchShowsAndItsQuestionIsAnsweredByTheChosenProvider() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val owner = MainActivityTest.find(controller.get().window.decorView) as OwnerView
        MainActivityTest.tap(owner, "Start")
        val service = started()
        choose(service, startProvider(service))
        // Garmin Connect's report lists the watch before its app sends anything.
        val reported = service.state.value.watches.single() as unnamed.DeviceEntry
        assertEquals(keyOf(WATCH) to "Open Signal Station on the Garmin watch.", reported.id to reported.status)

        // The watch app opens: the phone lists the watch as connected.
        fromWatch("""{"v":1,"s":1,"t":"hello"}""")
        MainActivityTest.tap(owner, "Watch")
        assertTrue(MainActivityTest.texts(owner.root).toString(), MainActivityTest.texts(owner.root).contains("1 watch connected."))

        // Capabilities carry the app's own values.
        val capabilities = request(1, "capabilities")
        assertEquals(200, capabilities.getInt("status"))
        val offered = JSONObject(capabilities.getString("body"))
        assertEquals("custom", offered.getString("provider"))
        assertEquals("field-1", offered.getString("model"))
        assertTrue(offered.getBoolean("questions"))
        assertEquals(service.state.value.buildVersion, offered.getString("app_version"))

        // A dictated question goes to the chosen provider; its answer goes back to the watch and is saved.
        val answered = request(2, "question", """{"request_id":2,"text":"How strong is the Wi-Fi?"}""")
        assertEquals(200, answered.getInt("status"))
        val answer = JSONObject(answered.getString("body")).getString("text")
        assertTrue(answer, answer.contains("How strong is the Wi-Fi?") && answer.contains("field-1"))
        assertTrue(service.state.value.records.any { (it as unnamed.CellRecord).origin == "watch" })

        // Status of a request the phone does not know is refused.
        assertEquals(404, request(3, "status", """{"request_id":99}""").getInt("status"))
        // A favorite the watch hands to the phone shows on Today as the watch's home request.
        val handed = JSONObject(request(4, "home", """{"request_id":4,"kind":"home-phone","favorite_id":"porch-light"}""").getString("body"))
        assertEquals("Opened on the phone.", handed.getString("text"))
        assertEquals("porch-light", service.state.value.homeHandoff)
        MainActivityTest.tap(owner, "Today")
        assertTrue(MainActivityTest.texts(owner.root).contains("Home request from watch"))
        controller.pause().stop().destroy()
    }

    private fun handle(service: AppService, session: BridgeSession, address: String, method: String = "GET", body: String? = null): HttpResponse =
        runBlocking { WatchRequestHandler(service, session, address, method, body).handle(CoroutineScope(Job())) }

    @Test
    fun requestsAreRefusedByAddressMethodBodyAndSession() {
        val service = started()
        choose(service, "http://127.0.0.1:9/v1")
        // Without a session only capabilities may open one: the reply says 403 in the bridge's shape.
        val refused = request(5, "status", """{"request_id":5}""")
        assertEquals("""{"v":1,"s":1,"t":"res","id":5,"status":403,"body":"{}"}""", refused.toString())
        // A route the native API does not have, or a body with a nested value, gets no reply at all.
        fromWatch("""{"v":1,"s":1,"t":"req","id":6,"route":"weather","body":{}}""")
        fromWatch("""{"v":1,"s":1,"t":"req","id":7,"route":"capabilities","body":{"a":{"b":1}}}""")
        fromWatch("""{"v":2,"s":1,"t":"req","id":8,"route":"capabilities","body":{}}""")
        assertEquals(200, request(9, "capabilities").getInt("status"))
        assertTrue(replies.none { it.optInt("id") in 6..8 })

        val session = service.watchBridge.createSubscription(2, WATCH)
        val base = "https://field-inspector.invalid/native/v1/"
        assertEquals(403, handle(service, session, base + "status?request_id=1").status)
        assertEquals(200, handle(service, session, base + "capabilities").status)
        assertEquals(400, handle(service, session, "http://field-inspector.invalid/native/v1/capabilities").status)
        assertEquals(400, handle(service, session, "https://signal.invalid/native/v1/capabilities").status)
        assertEquals(400, handle(service, session, base + "capabilities#top").status)
        assertEquals(400, handle(service, session, base + "capabilities", "POST", "{}").status)
        assertEquals(400, handle(service, session, base + "status?request_id=1&x=2").status)
        assertEquals(400, handle(service, session, base + "status").status)
        assertEquals(400, handle(service, session, base + "clear", "POST", "[1]").status)
        assertEquals(413, handle(service, session, base + "clear", "POST", """{"t":"${"é".repeat(20000)}"}""").status)
        assertEquals(404, handle(service, session, base + "weather", "POST", """{"request_id":3}""").status)
        assertEquals(404, handle(service, session, base + "status?request_id=3").status)
        assertEquals("""{"state":"ready","text":"Open Signal Station settings in the companion app."}""",
            handle(service, session, base + "settings", "POST", "{}").body)
        // A newer session of the same watch displaces this one.
        val newer = service.watchBridge.createSubscription(3, WATCH)
        assertEquals(200, handle(service, newer, base + "capabilities").status)
        assertEquals(403, handle(service, session, base + "clear", "POST", "{}").status)
        // Another watch, or one not picked in Settings, is not served.
        choose(service, "http://127.0.0.1:9/v1", watch = "other")
        assertEquals(403, handle(service, newer, base + "capabilities").status)
    }

    @Test
    fun aCaptureStartedOnTheWatchCollectsItsReadingsAndReportsThem() {
        val service = started()
        choose(service, "http://127.0.0.1:9/v1")
        assertEquals(200, request(1, "capabilities").getInt("status"))
        assertEquals(426, request(2, "start", """{"request_id":2,"kind":"ask","prompt":"Wi-Fi?"}""").getInt("status"))
        val started = request(3, "start", """{"request_id":3,"kind":"capture"}""")
        assertEquals("""{"state":"working"}""", started.getString("body"))
        assertEquals("working", JSONObject(request(4, "status", """{"request_id":3}""").getString("body")).getString("state"))

        val session = service.activeConnection!!
        val sensor = "wifi.scan"
        val now = System.currentTimeMillis()
        val readings = """[{"id":"r1","sensor":"$sensor","metric":"rssi","unit":"dBm","value":-61,"capturedAt":$now},
            {"id":"r2","sensor":"$sensor","metric":"rssi","unit":"dBm","value":-58.5,"capturedAt":$now}]"""
        val data = "https://field-inspector.invalid/native/v1/watch-data"
        assertEquals(400, handle(service, session, data, "POST", """{"request_id":3,"observations":[{"id":"r3","sensor":"nope"}]}""").status)
        assertEquals(409, handle(service, session, data, "POST", """{"request_id":8,"observations":$readings}""").status)
        assertEquals("""{"state":"accepted"}""",
            handle(service, session, data, "POST", """{"request_id":3,"observations":$readings,"complete":true}""").body)

        // Once collected, the phone tells the watch (a command of its session) and status reports the result.
        awaitReply { it.optString("t") == "cmd" && it.optInt("s") == 1 }
        val status = JSONObject(request(5, "status", """{"request_id":3}""").getString("body"))
        assertEquals("ready", status.getString("state"))
        assertEquals(2, status.getInt("readings"))
        assertEquals("2 readings: $sensor rssi -61.0 dBm; $sensor rssi -58.5 dBm", status.getString("text"))
        assertTrue(service.state.value.records.any { (it as unnamed.CellRecord).id == status.getString("task_id") })
        assertEquals("""{"state":"accepted"}""", request(6, "delivered", """{"request_id":3}""").getString("body"))
        assertEquals(409, request(7, "delivered", """{"request_id":8}""").getInt("status"))
        // The watch's history lists the saved capture; its home list is the home items the question may use.
        val history = JSONObject(request(10, "history", """{"request_id":10}""").getString("body"))
        assertEquals(status.getString("task_id"), history.getJSONArray("items").getJSONObject(0).getString("id"))
        val home = JSONObject(request(11, "home", """{"request_id":11,"kind":"home-list"}""").getString("body"))
        assertEquals("list", home.getString("mode"))
    }

    companion object {
        private const val WATCH = 42L
    }
}
