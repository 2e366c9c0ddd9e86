/*
 * What picking a Pebble app does (the watch setup's onPickApp, given the app's package name):
 * while saving is set nothing else is picked; otherwise saving is set, and in the screen's scope
 * SignalCoroutineBody kind 10 has the application's host manager store the choice: the status
 * line is emptied, a stored choice closes the watch setup (which reads the picked app again), a
 * failed one shows why in the status line and leaves the setup open. saving is cleared either way.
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
        scope.launch(
            block = SignalCoroutineBody(application, packageName as String?, saving, status, watchSetup, null, 10)
                as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
        )
        return Unit
    }
}
