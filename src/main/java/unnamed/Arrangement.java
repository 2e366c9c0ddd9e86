/*
 * How a row or column spreads its children along its main axis: spacing is the gap between
 * neighbours in dp, and arrange writes each child's position given the total size and the
 * children's sizes (all in pixels).
 */
package unnamed;

public interface Arrangement {
    float spacing();

    void arrange(RowScope density, int totalSize, int[] sizes, int[] outPositions);
}
