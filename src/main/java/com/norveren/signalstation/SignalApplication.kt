/*
 * The application that the manifest names; Android creates it before any component of the app.
 * It holds what the app's components share: the watch apps that watch messages are delivered to
 * (dataManager), the watch session that the Pebble app reports (sessionManager) and the Pebble app
 * picked to talk to (hostManager), the app's main view model (signalRepository), which holds
 * the state the screens show, the container of what the screens share with the watch side
 * (container: the Pebble app binding, let go when the screen stops), the app's status line
 * (statusRepository) and the host for Garmin watches (garmin, made in onCreate).
 */
package com.norveren.signalstation

import android.app.Application
import unnamed.AppContainer
import unnamed.GarminMessage
import unnamed.LinkManager
import unnamed.LocationViewModel
import unnamed.SessionManager
import unnamed.PebbleHostManager
import unnamed.StatusRepository
import unnamed.WatchAppRegistry

class SignalApplication : Application() {
    val dataManager = WatchAppRegistry()

    private val sessions = SessionManager()

    /** The Pebble phone-link host: the phone side (WatchApp) of each watch whose watchapp is open. */
    val linkManager by lazy { LinkManager(this) }

    private val statuses = StatusRepository()

    /** The Garmin watch host; set in onCreate, once the application has its context. */
    lateinit var garmin: GarminMessage

    private val viewModel by lazy { LocationViewModel(this) }

    /** Made on first use and kept as long as the application. */
    val container by lazy { AppContainer(this) }

    override fun onCreate() {
        super.onCreate()
        garmin = GarminMessage(this, statuses.status)
    }

    fun sessionManager(): SessionManager = sessions

    /** The app's status line, which the screens show. */
    fun statusRepository(): StatusRepository = statuses

    private val hosts by lazy { PebbleHostManager(this, container) }

    /** The link to the Pebble app, through which the Pebble app to talk to is picked. */
    fun hostManager(): PebbleHostManager = hosts

    /** The app's main view model, made on first use and kept as long as the application. */
    fun signalRepository(): LocationViewModel = viewModel

    /** The Pebble side (container) under the name the watch screen asks it by. */
    fun watchBridge(): AppContainer = container
}
