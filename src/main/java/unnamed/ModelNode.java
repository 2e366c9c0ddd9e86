/*
 * The modifier node an ElementKey makes: it keeps the callback model the element hands it when the
 * node is created and again on each update, so a kept node always holds its latest element's model.
 */
package unnamed;

public final class ModelNode extends BaseNode {
    /** The callback of the element that last created or updated this node. */
    public Callback2 model;
}
