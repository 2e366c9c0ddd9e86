/*
 * Press detection over a pointer scope: e waits for pointer events on scope; when a pointer goes
 * down it calls onPress with its position, and when every pointer is up again it calls onRelease.
 * It runs until cancelled, with the caller's continuation (COROUTINE_SUSPENDED while it waits).
 * mask is the copy's bit set of callbacks left to their defaults (none here).
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object ii5 {
    fun e(
        scope: ir3,
        onPress: suspend (Long) -> Unit,
        onRelease: () -> Unit,
        continuation: Continuation<Any?>,
        @Suppress("UNUSED_PARAMETER") mask: Int,
    ): Any? {
        val detect: suspend () -> Unit = {
            var down = false
            while (true) {
                val changes = scope.awaitPointerEvent().changes
                val first = changes.firstOrNull { it.pressed && !it.previousPressed }
                if (!down && first != null) {
                    down = true
                    onPress(first.position)
                } else if (down && changes.none { it.pressed }) {
                    down = false
                    onRelease()
                }
            }
        }
        return detect.startCoroutineUninterceptedOrReturn(continuation)
    }
}
