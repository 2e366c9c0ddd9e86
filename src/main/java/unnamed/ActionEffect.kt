/*
 * The disposable effect of a View-bound action (kind 3, the only kind made): while it is in the
 * composition the action may post to its View; leaving drops what it posted and has not run.
 */
package unnamed

class ActionEffect(private val action: ViewAction, private val kind: Int) : Callable1 {
    override fun call(p1: Any?): Any? = Runnable { action.cancel() }
}
