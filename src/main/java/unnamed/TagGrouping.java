/*
 * A standard-library Grouping of evidence tags by category: the source list's elements, each keyed
 * by its EvidenceTag.category. kind is the copy's number for this key choice (5).
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.Grouping;

public final class TagGrouping implements Grouping {
    public final List source;
    public final int kind;

    public TagGrouping(List source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Iterator sourceIterator() {
        return source.iterator();
    }

    @Override
    public Object keyOf(Object element) {
        return ((EvidenceTag) element).category;
    }
}
