/*
 * What the application shares with its screens and keeps for as long as it lives, made on first
 * use: the binding to the picked Pebble app's request service (connector, bound when something is
 * first sent) and the messenger that sends through it. The Pebble app is bound through the
 * io.rebble.pebblekit2.common.UniversalRequestResponse action in the package the host manager has
 * picked; with no app picked, or none answering that action, nothing is bound. release lets the
 * binding go when the app's screen stops (the next send binds again); it does nothing while
 * nothing is bound. compatibleApps lists the installed apps that answer that action.
 */
package unnamed

import android.content.Intent
import com.norveren.signalstation.SignalApplication

class AppContainer(private val application: SignalApplication) {
    private val pebbleApp = object : IntentResolver {
        override suspend fun resolveIntent(): Intent? {
            val packageName = application.hostManager().selectedPackage() ?: return null
            val intent = Intent(BIND_ACTION).setPackage(packageName)
            return if (application.packageManager.resolveService(intent, 0) != null) intent else null
        }
    }

    val connector = SignalServiceConnector(application, pebbleApp)

    val messenger = WatchMessenger(connector)

    /**
     * The installed apps that answer the Pebble request action, each once: the Pebble apps the
     * watch screen offers to pick.
     */
    fun compatibleApps(): ArrayList<String> {
        val packages = ArrayList<String>()
        for (info in application.packageManager.queryIntentServices(Intent(BIND_ACTION), 0)) {
            val packageName = info.serviceInfo?.packageName ?: continue
            if (packageName !in packages) packages.add(packageName)
        }
        return packages
    }

    fun release() {
        if (connector.connectionState.value != Disconnected) {
            connector.close()
        }
    }

    private companion object {
        const val BIND_ACTION = "io.rebble.pebblekit2.common.UniversalRequestResponse"
    }
}
