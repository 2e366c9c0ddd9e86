/*
 * The modifier node a ListenerKey makes: it keeps the listener callback the element hands it when
 * the node is created and again on each update, so a kept node always holds its latest element's
 * listener.
 */
package unnamed;

public final class ListenerNode extends BaseNode {
    /** The callback of the element that last created or updated this node. */
    public Callback2 listener;
}
