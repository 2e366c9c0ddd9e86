/*
 * A vertical arrangement: the gap between neighbours (dp) and where each child of a column starts,
 * given the column's height and the children's heights (in pixels).
 */
package unnamed;

public interface jm {
    float getSpacing();

    void placeItemsStart(ArrangeScope scope, int totalSize, int[] sizes, int[] outPositions);
}
