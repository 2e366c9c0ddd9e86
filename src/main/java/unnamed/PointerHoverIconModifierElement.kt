/*
 * Wraps a pointer hover icon as a modifier element. create builds a node holding the icon, and
 * update pushes a changed icon into an existing node. equals and hashCode compare only the icon,
 * so two elements with equal icons count as the same.
 */
package unnamed

class PointerHoverIconModifierElement(
    val icon: PointerIcon,
) : ModifierNodeElement<PointerHoverIconNode>() {
    override fun create(): PointerHoverIconNode {
        return PointerHoverIconNode(icon, null)
    }

    override fun update(node: PointerHoverIconNode) {
        // An equal icon is skipped, so an update with an unchanged icon leaves the node untouched.
        if (node.icon != icon) {
            node.icon = icon
            // Only a node that currently shows its icon needs to refresh it.
            if (node.isHovered) {
                node.applyIcon()
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointerHoverIconModifierElement) return false
        if (icon != other.icon) return false
        return true
    }

    override fun hashCode(): Int {
        var result = icon.hashCode()
        // Mixes in a constant false, which matches the fixed overrideDescendants=false in
        // toString, so only the icon changes the hash.
        result = 31 * result + false.hashCode()
        return result
    }

    override fun toString(): String {
        return "PointerHoverIconModifierElement(" +
                "icon=$icon, " +
                "overrideDescendants=false" +
                ")"
    }
}
