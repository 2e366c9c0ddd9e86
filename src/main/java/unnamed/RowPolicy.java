/*
 * The measure policy of a row: children side by side from the start, with the arrangement's
 * spacing between them and weights sharing what is left of a bounded width. Each child is placed
 * down the row's height by its own vertical alignment (parent data) or the row's. Positions are
 * mirrored in right-to-left layouts.
 */
package unnamed;

import java.util.List;

/**
 * Lays children side by side along the width. measure hands the constraints, the spacing in pixels
 * and the children to a shared layout routine, which calls back into this policy for child
 * constraints, sizes, arrangement and final placement. Intrinsic widths add up the children and
 * the gaps between them, and intrinsic heights take the tallest child.
 */
public final class RowPolicy implements MeasurePolicy, IntrinsicMeasurable {
    public final Arrangement horizontalArrangement;
    public final VerticalAlignment verticalAlignment;

    public RowPolicy(Arrangement horizontalArrangement, VerticalAlignment verticalAlignment) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
    }

    @Override
    public MeasureResult measure(RowScope measureScope, List measurables, long constraints) {
        // The Placeable array is sized to the children and filled over the range 0 to size;
        // spacing is converted from the arrangement's value with this scope's density.
        return MeasureLayout.layoutColumn(this, Constraints.minHeightOf(constraints), Constraints.maxHeightOf(constraints),
                Constraints.minWidthOf(constraints), Constraints.maxWidthOf(constraints),
                measureScope.toPx(horizontalArrangement.spacing()), measureScope, measurables,
                new Placeable[measurables.size()], 0, measurables.size(), null, 0);
    }

    @Override
    public void arrange(int totalSize, int[] sizes, int[] outPositions, RowScope density) {
        // The arrangement writes each child's start offset along the row into outPositions, from
        // the given sizes and totalSize.
        horizontalArrangement.arrange(density, totalSize, sizes, outPositions);
    }

    @Override
    public long childConstraints(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean fill) {
        return Constraints.create(mainAxisMin, mainAxisMax, 0, crossAxisMax);
    }

    @Override
    public int getHeight(Placeable placeable) {
        return placeable.width;
    }

    @Override
    public int getWidth(Placeable placeable) {
        return placeable.height;
    }

    @Override
    public MeasureResult layout(Placeable[] placeables, RowScope measureScope, int[] mainAxisPositions, int mainAxisSize,
                                int crossAxisSize, int[] crossAxisPositions, int lineIndex, int start, int end) {
        // Indices run over this line's range, while mainAxisPositions starts at zero for that
        // range, hence the i - start index.
        return measureScope.measureInto(mainAxisSize, crossAxisSize, CenterAlignment.INSTANCE, placementScope -> {
            PlacementScope place = (PlacementScope) placementScope;
            for (int i = start; i < end; i++) {
                Placeable placeable = placeables[i];
                Object data = placeable.getParentData();
                // A child's own VerticalAlignment in RowColumnData overrides the row's; any other
                // parent data, or a non-vertical crossAlignment, falls back to verticalAlignment.
                VerticalAlignment alignment = data instanceof RowColumnData && ((RowColumnData) data).crossAlignment instanceof VerticalAlignment
                        ? (VerticalAlignment) ((RowColumnData) data).crossAlignment : verticalAlignment;
                // placeRelative mirrors the x position in right-to-left layouts, and the alignment
                // turns the child's height and the row height into a y offset.
                place.placeRelative(placeable, mainAxisPositions[i - start], alignment.offset(placeable.height, crossAxisSize));
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public int minIntrinsicWidth(Density density, List measurables, int height) {
        return sumWidths(density, measurables, height, true);
    }

    @Override
    public int maxIntrinsicWidth(Density density, List measurables, int height) {
        return sumWidths(density, measurables, height, false);
    }

    private int sumWidths(Density density, List measurables, int height, boolean min) {
        // An empty row returns 0 here; otherwise size - 1 would be -1 and the result would be a
        // negative gap.
        if (measurables.isEmpty()) {
            return 0;
        }
        // One gap for each pair of neighbours. For example, three children with 8px spacing and
        // widths 10, 20 and 30 give 2 × 8 + 60 = 76.
        int total = density.toPx(horizontalArrangement.spacing()) * (measurables.size() - 1);
        for (Object measurable : measurables) {
            LayoutResolver child = (LayoutResolver) measurable;
            total += min ? child.minIntrinsicWidth(height) : child.maxIntrinsicWidth(height);
        }
        return total;
    }

    @Override
    public int minIntrinsicHeight(Density density, List measurables, int width) {
        return tallest(measurables, width, true);
    }

    @Override
    public int maxIntrinsicHeight(Density density, List measurables, int width) {
        return tallest(measurables, width, false);
    }

    private static int tallest(List measurables, int width, boolean min) {
        int height = 0;
        for (Object measurable : measurables) {
            LayoutResolver child = (LayoutResolver) measurable;
            // The given width is not used. Each child is asked for its height at its own widest
            // intrinsic width, and the row takes the largest of these, or 0 with no children.
            int childWidth = child.maxIntrinsicWidth(Constraints.INFINITY);
            height = Math.max(height, min ? child.minIntrinsicHeight(childWidth) : child.maxIntrinsicHeight(childWidth));
        }
        return height;
    }

    @Override
    public boolean equals(Object other) {
        // Two policies are equal when both their arrangement and their alignment are equal;
        // hashCode combines the same two values with 31, so equal policies hash alike.
        return other instanceof RowPolicy && ((RowPolicy) other).horizontalArrangement.equals(horizontalArrangement)
                && ((RowPolicy) other).verticalAlignment.equals(verticalAlignment);
    }

    @Override
    public int hashCode() {
        return horizontalArrangement.hashCode() * 31 + verticalAlignment.hashCode();
    }

    @Override
    public String toString() {
        return "RowMeasurePolicy(horizontalArrangement=" + horizontalArrangement + ", verticalAlignment=" + verticalAlignment + ")";
    }
}
