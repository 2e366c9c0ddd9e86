/*
 * What a gesture does when the pointer is released: the press kept in state is ended (an e22 for
 * it is reported to the source it went to) and state no longer holds a press. kind is the copy's
 * number for this body (3).
 */
package unnamed

class l65(private val state: GestureState, val kind: Int) : () -> Unit {
    override fun invoke() {
        val press = state.press ?: return
        state.press = null
        state.source?.c(e22(press))
    }
}
