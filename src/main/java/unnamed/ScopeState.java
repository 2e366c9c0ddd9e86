/*
 * The subcompositions of a layout (Compose's LayoutNodeSubcompositionsState): the root node they
 * sit under, the measure mode they were last composed for and their scopes by slot.
 */
package unnamed;

public final class ScopeState {
    public final TreeNode root;
    public int lastMode;
    public final SlotMap scopes;

    public ScopeState(TreeNode root, SlotMap scopes) {
        this.root = root;
        this.scopes = scopes;
    }
}
