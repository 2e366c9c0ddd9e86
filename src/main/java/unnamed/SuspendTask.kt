/*
 * A launched effect's block, run in the effect's coroutine. Kind 18, the only kind built, reads
 * which Pebble app the watch bridge talks to (the application's host manager) into the selected
 * package state; the activity's content runs it again whenever its watch setup opens or closes,
 * so the setup and the screens after it show the current choice.
 */
package unnamed

import com.norveren.signalstation.SignalApplication
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SuspendTask(
    private val application: SignalApplication,
    private val watchSetup: MutableFlag,
    private val selectedPackage: MutableFlag,
    completion: Continuation<*>?,
    private val kind: Int,
) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = {
            selectedPackage.value = application.hostManager().selectedPackage()
            Unit
        }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }
}
