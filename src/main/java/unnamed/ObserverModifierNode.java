/*
 * A node that observes the values its work read (Compose's ObserverModifierNode): J runs when one
 * of them changed, so the node can do that work again.
 */
package unnamed;

public interface ObserverModifierNode {
    void J();
}
