/*
 * A sequence of nodes (items) followed by alternative continuations (children), each itself a
 * group: the tree normalizeNodes builds by placing earlier groups in front of later ones.
 */
package unnamed;

import java.util.List;

public final class NodeGroup {
    public final List items;
    public final List children;

    public NodeGroup(List items, List children) {
        this.items = items;
        this.children = children;
    }
}
