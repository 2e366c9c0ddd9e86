/*
 * The modifier node type UiNodeElement elements make.
 */
package unnamed;

public abstract class UiNode extends ModifierNode {
}
