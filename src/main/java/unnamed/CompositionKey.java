/*
 * A CompositionLocal that is also used as a node factory: createNode with a CompositionKey makes
 * the node from the key's factory, the same function that gives a local its default value.
 * Constructor is the key that makes layout nodes.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class CompositionKey extends CompositionLocal implements fe0 {
    /** Makes a new LayoutNode. */
    public static final CompositionKey Constructor = new CompositionKey((Function0<Object>) LayoutNode::new);

    public CompositionKey(Object factory) {
        super(factory);
    }
}
