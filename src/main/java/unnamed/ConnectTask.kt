/*
 * What picking a Pebble app does (the watch setup's onPickApp, given the app's package name):
 * while saving is set nothing else is picked; otherwise saving is set, and in the screen's scope
 * the application's host manager stores the choice. A stored choice clears the status line and
 * closes the watch setup (which reads the picked app again); a failed one shows why in the status
 * line and leaves the setup open. saving is cleared either way.
 */
package unnamed

import com.norveren.signalstation.SignalApplication
import kotlinx.coroutines.launch

class ConnectTask(
    private val scope: CoroutineScope,
    private val saving: MutableFlag,
    private val application: SignalApplication,
    private val status: MutableFlag,
    private val watchSetup: MutableFlag,
) : Callback2 {
    override fun invoke(packageName: Any?): Any? {
        if (saving.value == true) {
            return Unit
        }
        saving.value = true
        scope.launch {
            try {
                application.hostManager().selectHost(packageName as String)
                status.value = ""
                watchSetup.value = false
            } catch (e: IllegalArgumentException) {
                status.value = "Could not choose that app: ${e.message}"
            } finally {
                saving.value = false
            }
        }
        return Unit
    }
}
