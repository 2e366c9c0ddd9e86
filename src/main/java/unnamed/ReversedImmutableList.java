/*
 * Presents another a17 list back to front without copying it. Every positional query maps a
 * reversed index i to source index size-1-i, while membership, size and l() pass straight through
 * to the source, so the view follows later changes the source shows.
 */
package unnamed;

// Read-only view that presents the source list in reverse order.
public final class ReversedImmutableList extends a17 {
    public final transient a17 source;

    public ReversedImmutableList(a17 source) {
        this.source = source;
    }

    @Override
    public final boolean contains(Object element) {
        return this.source.contains(element);
    }

    @Override
    public final Object get(int index) {
        a17 list = this.source;
        ts6.f(index, list.size());
        // With a source of size 5, reversed index 0 reads source index 4 and index 4 reads source
        // index 0.
        return list.get((list.size() - 1) - index);
    }

    @Override
    public final int indexOf(Object element) {
        a17 list = this.source;
        // The source's last occurrence is the reversed list's first one, so lastIndexOf is asked
        // here. For source [a, b, a], lastIndexOf(a) is 2, giving 3-1-2 = 0.
        int lastIndex = list.lastIndexOf(element);
        if (lastIndex >= 0) {
            return (list.size() - 1) - lastIndex;
        }
        return -1;
    }

    @Override
    public final boolean l() {
        return this.source.l();
    }

    @Override
    public final int lastIndexOf(Object element) {
        a17 list = this.source;
        int firstIndex = list.indexOf(element);
        if (firstIndex >= 0) {
            return (list.size() - 1) - firstIndex;
        }
        return -1;
    }

    @Override
    public final a17 n() {
        return this.source;
    }

    @Override
    public final a17 subList(int fromIndex, int toIndex) {
        a17 list = this.source;
        ts6.h(fromIndex, toIndex, list.size());
        // Reversed range [from, to) covers source range [size-to, size-from). With size 5,
        // subList(1, 3) asks the source for subList(2, 4), whose elements 3 and 2 are reversed
        // positions 1 and 2.
        return list.subList(list.size() - toIndex, list.size() - fromIndex).n();
    }

    @Override
    public final int size() {
        return this.source.size();
    }
}
