/*
 * Makes the signals a ScopedNodeElement hands out: create gives a new, not yet raised
 * CompletableSignal.
 */
package unnamed

object Signals {
    fun create(): CompletableSignal = CompletableSignal()
}
