/*
 * The subcompositions of a layout (Compose's LayoutNodeSubcompositionsState): the root node they
 * sit under, the measure mode they were last composed for and their scopes by slot id.
 */
package unnamed;

import androidx.collection.MutableScatterMap;

public final class ScopeState {
    public final TreeNode root;
    public int lastMode;
    public final MutableScatterMap<Object, TrackedScope> scopes = new MutableScatterMap<>();

    public ScopeState(TreeNode root) {
        this.root = root;
    }
}
