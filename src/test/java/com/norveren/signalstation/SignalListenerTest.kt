/*
 * Robolectric tests that bind SignalListener as if they were the picked Pebble app. Each test
 * sends request Bundles through the listener's binder and checks the reply Bundle that comes back
 * on a callback binder. Setup has to happen in order: install the package, map the test's calling
 * uid to it, give it the request-action service filter, select it as host, and only then bind. The
 * send helper parcels a request, transacts, then pumps the main looper until the callback delivers
 * a reply. The tests cover app messages to a registered WatchApp's WebView, delivery limits,
 * data-log checks, open/close listing and callers that were not picked.
 */
package com.norveren.signalstation

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import android.webkit.WebView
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
import unnamed.DeviceEntry
import unnamed.IntentResolver
import unnamed.SignalServiceConnector
import unnamed.WatchApp
import unnamed.WatchMessenger

/** Binds SignalListener and sends it requests through its binder as the Pebble phone app does. */
@RunWith(RobolectricTestRunner::class)
class SignalListenerTest {
    /**
     * Also the caller's package name: bind maps the calling uid to it, and one test remaps that
     * uid elsewhere.
     */
    private val pebbleApp = "com.example.pebble"
    /**
     * Requests carrying this UUID are handled; appMessageForAnotherWatchappIsUnhandled shows any
     * other UUID gets UnhandledTransmission.
     */
    private val watchappUuid = "e2fd86ec-dfb8-460c-afc1-ebe4d071657a"
    private lateinit var binder: IBinder

    @Before
    fun bind() {
        val app = RuntimeEnvironment.getApplication() as SignalApplication
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = pebbleApp })
        // The service and the test share one process, so Binder.getCallingUid() here is the uid
        // the listener sees; naming it pebbleApp makes every request appear to come from the
        // picked app.
        shadowOf(app.packageManager).setNameForUid(Binder.getCallingUid(), pebbleApp)
        // The picked app answers the Pebble request action, as the picker requires.
        val requests = ComponentName(pebbleApp, "$pebbleApp.RequestService")
        shadowOf(app.packageManager).addServiceIfNotPresent(requests)
        shadowOf(app.packageManager).addIntentFilterForService(requests, IntentFilter("io.rebble.pebblekit2.common.UniversalRequestResponse"))
        // Comes after the filter is registered and before the service is built, so the host is
        // chosen before onBind.
        runBlocking { app.hostManager().selectHost(pebbleApp) }
        val service = Robolectric.buildService(SignalListener::class.java).create().get()
        binder = service.onBind(Intent("io.rebble.pebblekit2.common.UniversalRequestResponse"))!!
    }

    /** Sends one request Bundle with a remote callback binder and waits for the reply Bundle. */
    private fun send(request: Bundle, whileWaiting: () -> Unit = {}): Bundle {
        // Set by the callback's onTransact and polled by the wait loop below.
        var response: Bundle? = null
        val callback = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                // The layout read here (token, presence int, Bundle) mirrors what send writes for
                // the request.
                data.enforceInterface("io.rebble.pebblekit2.common.SendDataCallback")
                response = if (data.readInt() != 0) Bundle.CREATOR.createFromParcel(data) else null
                reply?.writeNoException()
                return true
            }
        }
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        data.writeInterfaceToken("io.rebble.pebblekit2.common.UniversalRequestResponse")
        // Non-zero marker saying a Bundle follows, matched by readInt() != 0 in the callback.
        data.writeInt(1)
        request.writeToParcel(data, 0)
        data.writeStrongBinder(callback)
        // The synchronous reply carries only exception status; the actual answer arrives later
        // through the callback.
        assertTrue(binder.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0))
        reply.readException()
        // Ten-second limit. Each round runs posted main-looper work, then gives the test a hook
        // (whileWaiting) to act, for example to answer the WebView's script. If nothing arrives,
        // response!! throws.
        val deadline = System.currentTimeMillis() + 10_000
        while (response == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            whileWaiting()
            Thread.sleep(5)
        }
        println("reply: " + describe(response!!))
        return response!!
    }

    /**
     * Nested Bundles are printed inline, for example
     * {TRANSMISSION_RESULTS={RESULT=DeliveryFailed}}.
     */
    private fun describe(bundle: Bundle): String = bundle.keySet().joinToString(", ", "{", "}") { key ->
        val value = bundle.get(key)
        "$key=" + if (value is Bundle) describe(value) else value
    }

    /**
     * Null when the reply has no TRANSMISSION_RESULTS bundle, which is the case for the empty
     * replies.
     */
    private fun result(response: Bundle): String? =
        response.getBundle("TRANSMISSION_RESULTS")?.getString("RESULT")

    /**
     * The items array is split by ITEM_SIZE: 12 bytes at size 4 is three items, while sizes 5 and
     * 0 leave the batch rejected with an empty reply.
     */
    private fun dataLog(items: ByteArray, itemSize: Int) = Bundle().apply {
        putString("ACTION", "DATA_LOG_RECEIVED")
        putString("WATCHAPP_UUID", watchappUuid)
        putString("WATCH_ID", "watch-1")
        putByteArray("DATA_LOG_DATA", items)
        putBundle("DATA_LOG_SESSION", Bundle().apply {
            putLong("TAG", 7)
            putLong("TIMESTAMP", 1_700_000_000)
            putInt("ITEM_SIZE", itemSize)
        })
        putLong("DATA_LOG_ITEMS_LEFT", 0)
    }

    /**
     * The default dictionary is keys 1 to 3; integer types keep their values as Long.
     */
    private fun appMessage(uuid: String, dictionary: Bundle = Bundle().apply {
        putString("1_TYPE", "String")
        putString("1_VALUE", "hello")
        putString("2_TYPE", "UInt8")
        putLong("2_VALUE", 200)
        putString("3_TYPE", "Int16")
        putLong("3_VALUE", -5)
    }) = Bundle().apply {
        putString("ACTION", "ACTION_RECEIVE_DATA_FROM_WATCH")
        putString("WATCHAPP_UUID", uuid)
        putString("WATCH_ID", "watch-1")
        putBundle("DATA_DICTIONARY", dictionary)
    }

    /** Registers a watch app for watch-1 whose script page is a WebView; returns that WebView. */
    private fun registerWatchApp(): WebView {
        val app = RuntimeEnvironment.getApplication() as SignalApplication
        val webView = WebView(app)
        val messenger = WatchMessenger(SignalServiceConnector(app, object : IntentResolver {
            override suspend fun resolveIntent(): Intent? = null
        }))
        // Only keys 1 and 2 are message keys, named greeting and level, so dictionary key 3 is
        // dropped.
        app.dataManager.apps["watch-1"] = WatchApp(messenger, mapOf("greeting" to 1, "level" to 2), webView, "watch-1")
        return webView
    }

    @Test
    fun appMessageForTheWatchappIsDeliveredToItsWatchApp() {
        val webView = registerWatchApp()
        var answered = false
        val response = send(appMessage(watchappUuid)) {
            // Answers the evaluated script's callback once, with "true", after the first script is
            // run.
            if (!answered && shadowOf(webView).lastEvaluatedJavascript != null) {
                answered = true
                shadowOf(webView).lastEvaluatedJavascriptCallback.onReceiveValue("true")
            }
        }
        assertEquals("DeliverySucceeded", result(response))
        // Key 3 is not one of the watch app's message keys, so it is left out.
        assertEquals("receiveWatch({\"greeting\":\"hello\",\"level\":200}); true",
            shadowOf(webView).lastEvaluatedJavascript)
    }

    @Test
    fun deliveryFailsPastTheWatchAppsLimits() {
        // No WatchApp is registered yet for watch-1, so the message cannot be delivered.
        assertEquals("DeliveryFailed", result(send(appMessage(watchappUuid))))
        registerWatchApp()
        val tooMany = Bundle().apply {
            // 33 typed entries, more than the listener accepts in one message.
            for (key in 1..33) {
                putString("${key}_TYPE", "UInt8")
                putLong("${key}_VALUE", 1)
            }
        }
        assertEquals("DeliveryFailed", result(send(appMessage(watchappUuid, tooMany))))
        val tooLarge = Bundle().apply {
            putString("1_TYPE", "String")
            // A single string of 4097 characters.
            putString("1_VALUE", "x".repeat(4097))
        }
        assertEquals("DeliveryFailed", result(send(appMessage(watchappUuid, tooLarge))))
        val bytes = Bundle().apply {
            // The ByteArray type is refused as well.
            putString("2_TYPE", "ByteArray")
            putByteArray("2_VALUE", byteArrayOf(1, 2))
        }
        assertEquals("DeliveryFailed", result(send(appMessage(watchappUuid, bytes))))
    }

    @Test
    fun dataLogBatchesAreCheckedAndReportedUnhandled() {
        // The first, well-formed batch gets UnhandledTransmission; each later variant (size 5,
        // size 0, no items-left count, no watch id) gets an empty reply.
        assertEquals("UnhandledTransmission", result(send(dataLog(ByteArray(12), 4))))
        assertTrue(send(dataLog(ByteArray(12), 5)).isEmpty)
        assertTrue(send(dataLog(ByteArray(12), 0)).isEmpty)
        assertTrue(send(dataLog(ByteArray(12), 4).apply { remove("DATA_LOG_ITEMS_LEFT") }).isEmpty)
        assertTrue(send(dataLog(ByteArray(12), 4).apply { remove("WATCH_ID") }).isEmpty)
    }

    @Test
    fun theWatchOnWhichTheWatchappOpensIsListedUntilItCloses() {
        // A lambda, so each call reads the repository's current state.
        val watches = { (RuntimeEnvironment.getApplication() as SignalApplication).signalRepository().state.value.watches }
        val event = { action: String -> Bundle().apply {
            putString("ACTION", action)
            putString("WATCHAPP_UUID", watchappUuid)
            putString("WATCH_ID", "watch-1")
        } }
        send(event("APP_OPENED"))
        assertEquals(listOf("watch-1"), watches().map { (it as DeviceEntry).id })
        send(event("APP_CLOSED"))
        assertTrue(watches().isEmpty())
    }

    @Test
    fun appMessageForAnotherWatchappIsUnhandled() {
        assertEquals("UnhandledTransmission",
            result(send(appMessage("00000000-0000-0000-0000-000000000001"))))
    }

    @Test
    fun requestsFromAnAppThatWasNotPickedGetAnEmptyReply() {
        // Remaps the calling uid so requests appear to come from an app that was never selected.
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .setNameForUid(Binder.getCallingUid(), "com.example.other")
        assertTrue(send(dataLog(ByteArray(12), 4)).isEmpty)
    }
}
