/*
 * The axis-specific half of a row or column measure policy, which MeasureLayout drives: sizes of
 * a placeable along the main axis (getHeight) and across it (getWidth), the child constraints for
 * a main-axis range and cross-axis maximum, the arrangement of the main-axis positions, and the
 * layout result placing the children.
 */
package unnamed;

public interface IntrinsicMeasurable {
    void arrange(int totalSize, int[] sizes, int[] outPositions, RowScope density);

    long childConstraints(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean fill);

    int getHeight(Placeable placeable);

    int getWidth(Placeable placeable);

    MeasureResult layout(Placeable[] placeables, RowScope measureScope, int[] mainAxisPositions, int mainAxisSize,
                         int crossAxisSize, int[] crossAxisPositions, int lineIndex, int start, int end);
}
