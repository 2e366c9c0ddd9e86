/*
 * The node type modifier elements create: a BaseNode under the name node classes extend.
 */
package unnamed;

public abstract class ModifierNode extends BaseNode {
}
