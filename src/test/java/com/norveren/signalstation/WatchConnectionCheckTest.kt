package com.norveren.signalstation

import android.content.ComponentName
import com.norveren.signalstation.AskTest.until
import android.content.IntentFilter
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import android.webkit.WebView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.HostBridge
import unnamed.OwnerView

/**
 * The Pebble watch's connection check: the example plays the Pebble app (its request service takes
 * the phone's app messages for the watch and answers with what the watch did) and the watchapp's
 * phone-side page, which reaches the app through its host bridge SignalHost.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class WatchConnectionCheckTest {
    private val app get() = RuntimeEnvironment.getApplication() as SignalApplication
    private val pebbleApp = "com.example.pebble"
    /** The app messages the Pebble app was asked to send, as "watch: key=type:value ...". */
    private val sent = ArrayList<String>()
    /** What the watch does with the next message: SUCCESS, or a failure the Pebble app reports. */
    private var watchAnswer = "SUCCESS"
    private lateinit var page: WebView

    @Before
    fun pebbleApp() {
        standin.AndroidKeyStoreProvider.install()
        val service = ComponentName(pebbleApp, "$pebbleApp.RequestService")
        shadowOf(app.packageManager).addServiceIfNotPresent(service)
        shadowOf(app.packageManager).addIntentFilterForService(service, IntentFilter("io.rebble.pebblekit2.common.UniversalRequestResponse"))
        shadowOf(app).setComponentNameAndServiceForBindService(service, object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                data.enforceInterface("io.rebble.pebblekit2.common.UniversalRequestResponse")
                val request = Bundle.CREATOR.createFromParcel(data.apply { readInt() })
                val callback = data.readStrongBinder()
                reply?.writeNoException()
                val values = request.getBundle("DATA_DICTIONARY")!!
                val watches = request.getStringArray("WATCHES_ID")!!
                sent += watches.joinToString() + ": " + values.keySet().filter { it.endsWith("_TYPE") }.sorted().joinToString(" ") {
                    val key = it.removeSuffix("_TYPE")
                    "$key=${values.getString(it)}:${values.get(key + "_VALUE")}"
                } + " to " + request.getString("WATCHAPP_UUID")
                val results = Bundle().apply { watches.forEach { putBundle(it, Bundle().apply { putString("TYPE", watchAnswer) }) } }
                val answer = Parcel.obtain()
                answer.writeInterfaceToken("io.rebble.pebblekit2.common.SendDataCallback")
                answer.writeInt(1)
                Bundle().apply { putBundle("TRANSMISSION_RESULTS", results) }.writeToParcel(answer, 0)
                callback.transact(IBinder.FIRST_CALL_TRANSACTION, answer, null, 0)
                return true
            }
        })
        runBlocking { app.hostManager().selectHost(pebbleApp) }
    }

    /** The Pebble app reports Signal Station's watchapp open on watch-1 (as UniversalRequestBinder does), and its phone side starts. */
    private fun watchappOpens() {
        app.sessionManager().onAppOpened("watch-1")
        app.linkManager.open("watch-1")
        until { app.dataManager.apps["watch-1"] != null }
        page = app.dataManager.apps["watch-1"]!!.webView
    }

    /** The page's call through SignalHost; gives what the app answered the page. */
    private fun pageSends(callbackId: Int, json: String): String {
        val before = shadowOf(page).lastEvaluatedJavascript
        (shadowOf(page).getJavascriptInterface("SignalHost") as HostBridge).sendAppMessage(callbackId, json)
        until { shadowOf(page).lastEvaluatedJavascript != before && shadowOf(page).lastEvaluatedJavascript != null }
        return shadowOf(page).lastEvaluatedJavascript
    }

    private fun statusLine() = (app.signalRepository().state.value.watches.single() as unnamed.DeviceEntry).status

    @Test
    fun theSelectedWatchIsCheckedAndItsAcknowledgementShown() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val owner = MainActivityTest.find(controller.get().window.decorView) as OwnerView
        if (MainActivityTest.texts(owner.root).contains("Start")) MainActivityTest.tap(owner, "Start")
        watchappOpens()
        MainActivityTest.tap(owner, "Watch")
        MainActivityTest.tap(owner, "Watch: No watch selected")
        MainActivityTest.tap(owner, "Pebble watch \u00b7 connected")
        MainActivityTest.tap(owner, "Check connection")
        until { sent.isNotEmpty() && MainActivityTest.texts(owner.root).contains("Phone link ready. See Selected watch for acknowledgement from the watch.") }
        assertEquals("watch-1: 1=String:refresh to e2fd86ec-dfb8-460c-afc1-ebe4d071657a", sent.single())

        // The page asks the app's native API for its capabilities: served, but no answer provider is set up (409).
        (shadowOf(page).getJavascriptInterface("SignalHost") as HostBridge).request(8, "https://field-inspector.invalid/native/v1/capabilities", "GET", "{}")
        until { MainActivityTest.texts(owner.root).contains("Phone connection check failed. Tap Check connection to retry.") }
        // The watchapp's page sends BridgeReady to the watch; the watch takes it.
        assertEquals("receiveResult(7, true, null)", pageSends(7, """{"BridgeReady":1}"""))
        assertEquals("watch-1: 2=Int32:1 to e2fd86ec-dfb8-460c-afc1-ebe4d071657a", sent.last())
        until { MainActivityTest.texts(owner.root).contains("Watch acknowledged the connection.") }
        controller.pause().stop().destroy()
    }

    @Test
    fun aCheckTheWatchRefusesOrCannotReadIsReportedSo() {
        app.signalRepository()
        watchappOpens()
        watchAnswer = "FAILED_WATCH_NACKED"
        assertEquals("receiveResult(1, false, null)", pageSends(1, """{"BridgeReady":1,"kind":"ping"}"""))
        assertEquals("watch-1: 1=String:ping 2=Int32:1 to e2fd86ec-dfb8-460c-afc1-ebe4d071657a", sent.last())
        assertEquals("Watch did not acknowledge. Open Signal Station on the watch and tap Check connection.", statusLine())
        // A key the watchapp does not declare, or text that is no JSON object, sends nothing.
        watchAnswer = "SUCCESS"
        assertEquals("receiveResult(2, false, null)", pageSends(2, """{"BridgeReady":1,"colour":"red"}"""))
        assertEquals("Watch check failed. Open Signal Station on the watch and retry.", statusLine())
        assertEquals("receiveResult(3, false, null)", pageSends(3, "[1]"))
        // Without BridgeReady the page only gets its answer; the status line stays.
        assertEquals("receiveResult(4, true, null)", pageSends(4, """{"kind":"ping"}"""))
        assertEquals("Watch check failed. Open Signal Station on the watch and retry.", statusLine())
        assertEquals(2, sent.size)
        // The watch setup's pick of an app that does not answer the Pebble request action is refused.
        assertThrows(IllegalArgumentException::class.java) { runBlocking { app.hostManager().selectHost("com.example.gone") } }
    }
}
