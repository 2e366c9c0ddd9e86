/*
 * The action a guarded run performs (SignalCoroutineBody kind 0): the callback is handed the
 * value source it was started for, and its result is the action's.
 */
package unnamed

class GuardedAction(private val source: ValueSource?, private val callback: ((Any?) -> Any?)?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = callback?.invoke(source)
}
