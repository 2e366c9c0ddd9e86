/*
 * Modifier element drawing an ImageVector in a tint, with an optional content description; its
 * node is VectorIconNode.
 */
package unnamed;

import java.util.Objects;

public final class VectorIconElement extends ModifierNodeElement<VectorIconNode> {
    public final ImageVector icon;
    public final long tint;
    public final String contentDescription;

    public VectorIconElement(ImageVector icon, long tint, String contentDescription) {
        this.icon = icon;
        this.tint = tint;
        this.contentDescription = contentDescription;
    }

    @Override
    public VectorIconNode create() {
        VectorIconNode node = new VectorIconNode();
        update(node);
        return node;
    }

    @Override
    public void update(VectorIconNode node) {
        node.icon = icon;
        node.tint = tint;
        node.contentDescription = contentDescription;
        node.invalidate();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof VectorIconElement)) {
            return false;
        }
        VectorIconElement that = (VectorIconElement) other;
        return that.icon == icon && that.tint == tint && Objects.equals(that.contentDescription, contentDescription);
    }

    @Override
    public int hashCode() {
        return (System.identityHashCode(icon) * 31 + Long.hashCode(tint)) * 31 + Objects.hashCode(contentDescription);
    }
}
