/*
 * The modifier node type under the name the renamed files give it: a ModifierNode, so a node made
 * by an f43 element sits in a layout node's chain like any other.
 */
package unnamed;

public abstract class a43 extends ModifierNode {
}
