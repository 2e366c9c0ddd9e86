/*
 * The state a draggable drives: drag runs block with the DragScope a drag's movements are handed
 * to, and returns when block does.
 */
package unnamed

interface u65 {
    suspend fun drag(block: suspend (DragScope) -> Unit)
}
