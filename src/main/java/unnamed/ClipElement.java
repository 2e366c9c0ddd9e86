/*
 * Modifier element clipping content to the node's bounds (see ClipNode).
 */
package unnamed;

/**
 * Modifier element that supplies a ClipNode: create builds a new node without handing it the
 * direction, and update leaves an existing node unchanged. Equality and hash depend only on
 * direction, so elements with the same direction compare equal.
 */
public final class ClipElement extends ModifierNodeElement<ClipNode> {
    public final ClipDirection direction;

    public ClipElement(ClipDirection direction) {
        this.direction = direction;
    }

    @Override
    public ClipNode create() {
        return new ClipNode();
    }

    @Override
    public void update(ClipNode node) {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClipElement && ((ClipElement) other).direction == direction;
    }

    @Override
    public int hashCode() {
        return direction.hashCode();
    }
}
