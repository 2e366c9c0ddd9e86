/*
 * The scope a press runs in, over the pointer scope of its handler: tryAwaitRelease waits for
 * the pressed pointers to go up and tells whether the press ended in a release (true) or was
 * taken over by another handler that consumed a change (false).
 */
package unnamed

class rt3(private val pointerScope: ir3) {
    suspend fun tryAwaitRelease(): Boolean {
        while (true) {
            val changes = pointerScope.awaitPointerEvent().changes
            if (changes.any { it.consumed }) return false
            if (changes.none { it.pressed }) return true
        }
    }
}
