/*
 * What picking a Pebble app does (the watch settings' onPickApp, given the app's package name):
 * while saving is set nothing else is picked; otherwise saving is set, and in the screen's scope
 * the application's host manager stores the choice. A stored choice clears the status line and
 * flips the reload flag, so the selected app is read again; a failed one shows why in the status
 * line. saving is cleared either way.
 */
package unnamed

import com.norveren.signalstation.SignalApplication
import kotlinx.coroutines.launch

class ConnectTask(
    private val scope: CoroutineScope,
    private val saving: MutableFlag,
    private val application: SignalApplication,
    private val status: MutableFlag,
    private val reload: MutableFlag,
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
                reload.value = reload.value != true
            } catch (e: IllegalArgumentException) {
                status.value = "Could not choose that app: ${e.message}"
            } finally {
                saving.value = false
            }
        }
        return Unit
    }
}
