/*
 * Modifier element adding semantics to a node (see SemanticsNode).
 */
package unnamed;

/**
 * Modifier element that builds a SemanticsNode holding mergeDescendants and properties, and on
 * update copies both onto an existing node instead of making a new one. Two elements are equal
 * only when the flags match and they hold the very same properties object, since equals compares
 * it by identity.
 */
public final class SemanticsElement extends ModifierNodeElement<SemanticsNode> {
    public final boolean mergeDescendants;
    public final Object properties;

    public SemanticsElement(boolean mergeDescendants, Object properties) {
        this.mergeDescendants = mergeDescendants;
        this.properties = properties;
    }

    @Override
    public SemanticsNode create() {
        SemanticsNode node = new SemanticsNode();
        node.mergeDescendants = mergeDescendants;
        node.properties = properties;
        return node;
    }

    @Override
    public void update(SemanticsNode node) {
        node.mergeDescendants = mergeDescendants;
        node.properties = properties;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SemanticsElement && ((SemanticsElement) other).mergeDescendants == mergeDescendants
                && ((SemanticsElement) other).properties == properties;
    }

    @Override
    public int hashCode() {
        // identityHashCode mirrors the identity comparison in equals, so equal elements always
        // hash alike.
        return Boolean.hashCode(mergeDescendants) * 31 + System.identityHashCode(properties);
    }
}
