/*
 * The application that the manifest names; Android creates it before any component of the app.
 * It holds what the app's components share: the watch apps that watch messages are delivered to
 * (dataManager), the watch session that the Pebble app reports (sessionManager) and the Pebble app
 * picked to talk to (hostManager), the app's main view model (signalRepository), which holds
 * the state the screens show, and the container of what the screens share with the watch side
 * (container: the Pebble app binding, let go when the screen stops).
 */
package com.norveren.signalstation

import android.app.Application
import unnamed.AppContainer
import unnamed.LocationViewModel
import unnamed.SessionManager
import unnamed.SettingsProvider
import unnamed.WatchAppRegistry

class SignalApplication : Application() {
    val dataManager = WatchAppRegistry()

    private val sessions = SessionManager()

    private val viewModel by lazy { LocationViewModel(this) }

    /** Made on first use and kept as long as the application. */
    val container by lazy { AppContainer(this) }

    fun sessionManager(): SessionManager = sessions

    /** The watch bridge's settings, through which the Pebble app to talk to is picked. */
    fun hostManager(): SettingsProvider = SettingsProvider.forListener(this)

    /** The app's main view model, made on first use and kept as long as the application. */
    fun signalRepository(): LocationViewModel = viewModel
}
