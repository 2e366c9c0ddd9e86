/*
 * Builds a stylus hover node that always shows the default pointer icon with the given
 * touch-bounds expansion. Equality and hashing depend only on that expansion, so only a changed
 * expansion makes two elements unequal and leads to update on the existing node.
 */
package unnamed

internal class StylusHoverIconElement(val touchBoundsExpansion: Insets?) : ModifierNodeElement<StylusHoverIconNode>() {
    override fun create(): StylusHoverIconNode {
        return StylusHoverIconNode(icon = PointerIcons.Default, touchBoundsExpansion = touchBoundsExpansion)
    }

    override fun update(node: StylusHoverIconNode) {
        // Always default.
        if (node.icon != PointerIcons.Default) {
            node.icon = PointerIcons.Default
            if (node.isAttached) {
                node.invalidateIcon()
            }
        }

        node.touchBoundsExpansion = touchBoundsExpansion
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The icon comparison is always equal, so only touchBoundsExpansion decides equality.
        if (other !is StylusHoverIconElement || PointerIcons.Default != PointerIcons.Default || touchBoundsExpansion != other.touchBoundsExpansion) return false
        return true
    }

    override fun hashCode(): Int {
        var result = 1022
        // The constant false matches the overrideDescendants value that toString reports, and a
        // null expansion hashes as 0.
        result = 31 * result + false.hashCode()
        result = 31 * result + (touchBoundsExpansion?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "StylusHoverIconModifierElement(icon=" +
            "${PointerIcons.Default}" +
            ", overrideDescendants=" +
            "${false}" +
            ", touchBoundsExpansion=" +
            "$touchBoundsExpansion" +
            ")"
}
