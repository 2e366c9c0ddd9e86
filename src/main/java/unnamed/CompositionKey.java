/*
 * A CompositionLocal that is also used as a node factory: createNode with a CompositionKey makes
 * the node from the key's factory, the same function that gives a local its default value.
 */
package unnamed;

public class CompositionKey extends CompositionLocal {
    public CompositionKey(Object factory) {
        super(factory);
    }
}
