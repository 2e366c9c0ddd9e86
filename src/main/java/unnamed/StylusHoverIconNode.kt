/*
 * A hover icon node that answers a stylus (and its eraser end) instead of a mouse.
 */
package unnamed

class StylusHoverIconNode(icon: PointerIcon, touchBoundsExpansion: Insets?) : PointerHoverIconNode(icon, touchBoundsExpansion) {
    override fun acceptsPointer(type: Int): Boolean = type == 3 || type == 4
}
