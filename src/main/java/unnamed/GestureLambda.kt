/*
 * One tap gesture over a pointer scope (SignalCoroutineBody kind 18): when a pointer goes down the
 * press is kept in state and reported to its interaction source, as ii5's press detection does;
 * when every pointer is up again the press ends, and a release within config's tap timeout is a
 * tap handed to target. The completion slot is not kept.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GestureLambda(
    private val scope: CoroutineScope?,
    private val config: GestureConfig?,
    private val state: GestureState?,
    private val target: GestureTarget?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (ir3) -> Unit {
    override suspend fun invoke(pointers: ir3) {
        var down: PointerInputChange
        do {
            down = pointers.awaitPointerEvent().changes.firstOrNull { it.pressed && !it.previousPressed } ?: continue
            break
        } while (true)
        val press = PointerChange(down.position)
        state?.press = press
        val source = state?.source
        if (source != null) scope?.launch { source.interactions.emit(press) }
        var up: PointerInputChange? = null
        while (up == null) {
            val changes = pointers.awaitPointerEvent().changes
            if (changes.none { it.pressed }) up = changes.firstOrNull() ?: down
        }
        if (state != null) l65(state, 3).invoke()
        if (up.uptimeMillis - down.uptimeMillis <= (config?.tapTimeoutMillis ?: Long.MAX_VALUE)) target?.onTap(up.position)
    }
}
