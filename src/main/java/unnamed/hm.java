/*
 * A horizontal arrangement: the gap between neighbours (dp) and where each child of a row starts,
 * given the row's width, the children's widths and the layout direction (all in pixels).
 */
package unnamed;

public interface hm {
    float getSpacing();

    void arrangeHorizontal(ArrangeScope scope, int totalSize, int[] sizes, LayoutDirectionValue layoutDirection, int[] outPositions);
}
