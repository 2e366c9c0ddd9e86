/*
 * The application that the manifest names; Android creates it before any component of the app.
 * It holds what the app's components share: the watch apps that watch messages are delivered to
 * (dataManager) and the watch session that the Pebble app reports (sessionManager).
 */
package com.norveren.signalstation

import android.app.Application
import unnamed.SessionManager
import unnamed.WatchAppRegistry

class SignalApplication : Application() {
    val dataManager = WatchAppRegistry()

    private val sessions = SessionManager()

    fun sessionManager(): SessionManager = sessions
}
