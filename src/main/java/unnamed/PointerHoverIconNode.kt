/*
 * Shows icon on the host view while a mouse pointer hovers the node. Enter or Move on the main pass
 * inside the node's bounds (grown by touchBoundsExpansion, in dp) marks it hovered and sets the
 * icon; Exit, a move outside, cancel or detach clears it and gives the view back its own icon.
 */
package unnamed

import android.view.View

open class PointerHoverIconNode(var icon: PointerIcon, var touchBoundsExpansion: Insets?) : ModifierNode(), TimedListener {
    var isHovered = false
        private set

    val isAttached: Boolean get() = active

    /** The pointer types (PointerInputChange.type) this node answers: a mouse. */
    open fun acceptsPointer(type: Int): Boolean = type == MOUSE

    override fun onSample(pointerEvent: PointerEvent, pointerEventPass: PointerEventPass, j: Long) {
        if (pointerEventPass != PointerEventPass.Main) return
        val change = pointerEvent.changes.firstOrNull() ?: return
        if (!acceptsPointer(change.type)) return
        when (pointerEvent.type) {
            PointerEventType.Enter, PointerEventType.Move ->
                if (inside(change.position, j)) {
                    if (!isHovered) {
                        isHovered = true
                        applyIcon()
                    }
                } else {
                    exit()
                }
            PointerEventType.Exit -> exit()
            else -> {}
        }
    }

    private fun inside(position: Long, size: Long): Boolean {
        val grow = touchBoundsExpansion ?: Insets(0f, 0f, 0f, 0f)
        val density = layoutNode?.density ?: 1f
        val x = SizeValues.first(position)
        val y = SizeValues.second(position)
        val width = (size ushr 32).toInt()
        val height = size.toInt()
        return x >= -grow.left * density && y >= -grow.top * density &&
            x < width + grow.right * density && y < height + grow.bottom * density
    }

    /** Puts icon on the host view. */
    fun applyIcon() {
        val view = layoutNode?.owner as? View ?: return
        view.pointerIcon = android.view.PointerIcon.getSystemIcon(view.context, icon.type)
    }

    /** The icon changed: show the new one if the pointer is over the node. */
    fun invalidateIcon() {
        if (isHovered) applyIcon()
    }

    private fun exit() {
        if (isHovered) {
            isHovered = false
            (layoutNode?.owner as? View)?.pointerIcon = null
        }
    }

    override fun onCancel() = exit()

    override fun onDetach() = exit()

    companion object {
        /** PointerInputChange.type of a mouse; 3 and 4 are a stylus and its eraser. */
        const val MOUSE = 2
    }
}
