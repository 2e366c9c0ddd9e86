/*
 * What a gesture does when the pointer goes down at a position (two packed floats): it reports a
 * press (a PointerChange at that position) to source and keeps it, with source, in state so the
 * release can end it. kind is the copy's number for this body (1).
 */
package unnamed

import kotlin.coroutines.Continuation

class yg(
    private val source: s73,
    private val state: GestureState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    val kind: Int,
) : suspend (Long) -> Unit {
    override suspend fun invoke(position: Long) {
        val press = PointerChange(position)
        state.press = press
        state.source = source
        source.interactions.emit(press)
    }
}
