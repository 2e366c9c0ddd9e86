/*
 * The press step of a clickable, run with a caller's continuation: o is the scope, p the pressed
 * state, q the interaction source; m is the press scope and n the press position (two packed
 * floats), set before the step runs. invokeSuspend marks the state pressed, reports a press (a
 * PointerChange at n) to the source, waits for the pointer to be released or the press taken over,
 * then clears the state and reports the press ended (an e22). It returns COROUTINE_SUSPENDED while
 * it waits and resumes completion when done. kind is the copy's number for this step (4).
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ag(
    @JvmField val o: Any?,
    @JvmField val p: Any?,
    @JvmField val q: Any?,
    private val completion: Continuation<Any?>,
    val kind: Int,
) {
    @JvmField
    var m: Any? = null

    @JvmField
    var n: Long = 0L

    fun invokeSuspend(@Suppress("UNUSED_PARAMETER") result: Any?): Any? {
        val press: suspend () -> Unit = {
            val pressed = p as u83
            val source = q as s73
            val interaction = PointerChange(n)
            pressed.setValue(true)
            source.interactions.emit(interaction)
            (m as rt3).tryAwaitRelease()
            pressed.setValue(false)
            source.interactions.emit(e22(interaction))
        }
        return press.startCoroutineUninterceptedOrReturn(completion)
    }
}
