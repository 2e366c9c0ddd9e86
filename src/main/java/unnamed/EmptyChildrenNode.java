/*
 * Nodes of this type always return the one shared empty list from items(), and both constructors pass
 * entry, start and end unchanged to the superclass.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class EmptyChildrenNode extends BoundedSource {
    /**
     * Every instance returns this same list, so nothing may be added to it.
     */
    public static final ArrayList emptyList = new ArrayList(0);

    public EmptyChildrenNode(MarkdownElementType entry, int start, int end) {
        super(entry, start, end);
    }

    @Override
    public final List items() {
        return emptyList;
    }

    // The extra argument is ignored.
    public EmptyChildrenNode(MarkdownElementType entry, int start, int end, int unused) {
        super(entry, start, end);
    }
}
