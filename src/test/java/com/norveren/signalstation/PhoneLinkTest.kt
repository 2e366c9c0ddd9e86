package com.norveren.signalstation

import android.os.Looper
import com.norveren.signalstation.AskTest.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.DeviceEntry
import unnamed.HostBridge
import unnamed.OwnerView

/** The phone-link host: the watchapp opening on a watch starts its phone side (a WatchApp in dataManager). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class PhoneLinkTest {
    @Test
    fun theWatchappOpeningStartsItsPhoneSideUntilItCloses() {
        standin.AndroidKeyStoreProvider.install()
        val app = RuntimeEnvironment.getApplication() as SignalApplication
        // What the Pebble app's APP_OPENED report does (UniversalRequestBinder), here before any screen has
        // started the watch bridges: the phone side starts once they run.
        app.sessionManager().onAppOpened("watch-1")
        app.linkManager.open("watch-1")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val owner = MainActivityTest.find(controller.get().window.decorView) as OwnerView
        if (MainActivityTest.texts(owner.root).contains("Start")) MainActivityTest.tap(owner, "Start")
        until { app.dataManager.apps["watch-1"] != null }
        val watchApp = app.dataManager.apps["watch-1"]!!
        assertTrue(shadowOf(watchApp.webView).getJavascriptInterface("SignalHost") is HostBridge)
        val entry = app.linkManager.entries.value.single() as DeviceEntry
        assertEquals(true, entry.open)
        assertEquals("Phone link ready.", entry.status)
        app.sessionManager().onAppClosed("watch-1")
        app.linkManager.close("watch-1")
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(app.dataManager.apps["watch-1"])
        controller.pause().stop().destroy()
    }
}
