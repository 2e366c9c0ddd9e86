/*
 * Modifier element showing a magnifier over its layout node (see MagnifierNode): sourceCenter
 * gives the point to magnify, onSizeChanged receives the magnifier's size in dp.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MagnifierElement extends ModifierNodeElement<MagnifierNode> {
    public final Function0 sourceCenter;
    public final Function1 onSizeChanged;

    public MagnifierElement(Function0 sourceCenter, Function1 onSizeChanged) {
        this.sourceCenter = sourceCenter;
        this.onSizeChanged = onSizeChanged;
    }

    @Override
    public MagnifierNode create() {
        MagnifierNode node = new MagnifierNode();
        // Filling the new node through update means a created node and an updated one always hold
        // the same two callbacks.
        update(node);
        return node;
    }

    @Override
    public void update(MagnifierNode node) {
        node.sourceCenter = this.sourceCenter;
        node.onSizeChanged = this.onSizeChanged;
    }

    @Override
    public boolean equals(Object other) {
        // Reference comparison, not equals: two elements match only when they hold the very same
        // function objects, so a lambda rebuilt each time makes them differ.
        return other instanceof MagnifierElement && ((MagnifierElement) other).sourceCenter == this.sourceCenter
                && ((MagnifierElement) other).onSizeChanged == this.onSizeChanged;
    }

    @Override
    public int hashCode() {
        // Identity hashes follow the reference test in equals, so any two equal elements always
        // hash alike.
        return System.identityHashCode(this.sourceCenter) * 31 + System.identityHashCode(this.onSizeChanged);
    }
}
