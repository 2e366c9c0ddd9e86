/*
 * Finds word segment boundaries in a text (MultiHolder's boundary layout): each method steps from
 * offset i to the next or previous boundary that the rule of its name accepts, or gives -1.
 */
package unnamed;

public interface SegmentFinder {
    int findNextNonWhitespace(int i);

    int findPrevNonWhitespace(int i);

    int findNextNonWhitespaceBounded(int i);

    int findPrevNonWhitespaceBounded(int i);
}
