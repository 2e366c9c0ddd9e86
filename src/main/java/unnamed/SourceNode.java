/*
 * A node of a tree of input sources: the kind of source it is, whether it is active itself and its
 * child nodes (SourceChecks.isActive reads it; a SourceGroup is a node whose children count).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SourceNode {
    public final Object source;
    public boolean active;
    public final List<SourceNode> children = new ArrayList<>();

    public SourceNode(Object source) {
        this.source = source;
    }
}
