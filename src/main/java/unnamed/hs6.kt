/*
 * Tap gestures over a pointer scope (MultiStepContinuation kind 14): hs6.d runs a gesture block
 * once per gesture until cancelled; di5 is the tap detector's block: a pointer going down starts
 * onPress (in scope, with the press scope rt3); it then ends as a long press (held past the
 * platform's long-press timeout, when onLongPress is given), a double tap (a second tap within the
 * double-tap timeout, when onDoubleTap is given) or a tap; a press another handler consumed ends
 * with none of them. Positions are packed offsets (x and y float bits in one Long).
 */
package unnamed

import android.view.ViewConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

object hs6 {
    suspend fun d(scope: ir3, block: suspend (ir3) -> Unit) {
        while (currentCoroutineContext().isActive) block(scope)
    }
}

class di5(
    private val scope: CoroutineScope,
    private val pressScope: rt3,
    private val onDoubleTap: Function1<Any?, Any?>?,
    private val onLongPress: Function1<Any?, Any?>?,
    private val onPress: Function3<Any?, Any?, Any?, Any?>?,
    private val onTap: Function1<Any?, Any?>?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (ir3) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(pointers: ir3) {
        val down = awaitDown(pointers)
        onPress?.let { press -> scope.launch { (press as suspend (Any?, Any?) -> Any?)(pressScope, down.position) } }
        val up = if (onLongPress != null) {
            withTimeoutOrNull(ViewConfiguration.getLongPressTimeout().toLong()) { listOfNotNull(awaitUp(pointers)) }
        } else listOfNotNull(awaitUp(pointers))
        if (up == null) {
            onLongPress!!.invoke(down.position)
            awaitUp(pointers)
            return
        }
        val first = up.firstOrNull() ?: return
        if (onDoubleTap == null) {
            onTap?.invoke(first.position)
            return
        }
        val second = withTimeoutOrNull(ViewConfiguration.getDoubleTapTimeout().toLong()) { awaitDown(pointers) }
        if (second == null) {
            onTap?.invoke(first.position)
            return
        }
        awaitUp(pointers)?.let { onDoubleTap.invoke(it.position) }
    }

    private suspend fun awaitDown(pointers: ir3): PointerInputChange {
        while (true) {
            pointers.awaitPointerEvent().changes.firstOrNull { it.pressed && !it.previousPressed }?.let { return it }
        }
    }

    /** The change that lifted the last pointer, or null when another handler consumed the press. */
    private suspend fun awaitUp(pointers: ir3): PointerInputChange? {
        while (true) {
            val changes = pointers.awaitPointerEvent().changes
            if (changes.any { it.consumed }) return null
            if (changes.none { it.pressed }) return changes.firstOrNull()
        }
    }
}
