/*
 * Measures and places children stacked vertically, with the gap between neighbours taken from the
 * vertical arrangement's spacing. The intrinsic heights add up the children and the spacing, and
 * the intrinsic widths take the widest child; in both, unweighted children count with their own
 * size, and weighted children share a per-weight unit chosen so the largest of them fits.
 * measure passes the constraints, the spacing in pixels and a fresh Placeable array to
 * MeasureLayout.layoutColumn along with this policy. equals, hashCode and
 * toString cover the arrangement, plus a horizontal alignment read from QueryConfig.
 */
package unnamed;

import java.util.List;

public class ColumnMeasurePolicy implements MeasurePolicy, IntrinsicMeasurable {
    public final Arrangement verticalArrangement;

    public ColumnMeasurePolicy(Arrangement verticalArrangement1) {
        verticalArrangement = verticalArrangement1;
    }

    /**
     * Adds spacing between each adjacent pair and the heights of unweighted children, then
     * reserves total weight times the largest height-per-weight for weighted children. Example:
     * spacing 8 px and children of height 20 (weight 0), 30 (weight 1) and 40 (weight 2) give 2*8
     * + 20 + round(3 * max(30, 20)) = 16 + 20 + 90 = 126.
     */
    @Override
    public int maxIntrinsicHeight(Density this_intrinsicHeight, List measurables, int i) {
        int px = this_intrinsicHeight.toPx(verticalArrangement.spacing());
        if (measurables.isEmpty()) {
            return 0;
        }
        int size = measurables.size();
        float totalWeight = 0.0f;
        int maxWeightedSize = 0;
        int fixedSize = 0;
        for (int index = 0; index < size; index++) {
            LayoutResolver layoutResolver = (LayoutResolver) measurables.get(index);
            float weight = LayoutWeights.weight(LayoutWeights.parentData(layoutResolver));
            int childSize = layoutResolver.maxIntrinsicHeight(i);
            // A negative weight matches neither branch, so that child adds nothing to the total.
            if (weight == 0.0f) {
                fixedSize += childSize;
            } else if (weight > 0.0f) {
                totalWeight += weight;
                maxWeightedSize = Math.max(maxWeightedSize, Math.round(((float) childSize) / weight));
            }
        }
        return ((measurables.size() - 1) * px) + fixedSize + Math.round(totalWeight * ((float) maxWeightedSize));
    }

    /**
     * Each unweighted child first gets its max intrinsic height, capped by what is left of i after
     * spacing and earlier children, and the largest max intrinsic width at that height is kept.
     * Whatever is left of i is then split among weighted children by weight. An i of
     * Integer.MAX_VALUE means unbounded and is passed on as is instead of being used in
     * arithmetic, which keeps the sums from overflowing.
     */
    @Override
    public int maxIntrinsicWidth(Density this_intrinsicWidth, List measurables, int i) {
        int px = this_intrinsicWidth.toPx(verticalArrangement.spacing());
        if (measurables.isEmpty()) {
            return 0;
        }
        // Spacing is charged up front and capped at i, so the remaining size never starts
        // negative.
        int used = Math.min(px * (measurables.size() - 1), i);
        int size = measurables.size();
        int crossSize = 0;
        float totalWeight = 0.0f;
        for (int index = 0; index < size; index++) {
            LayoutResolver layoutResolver = (LayoutResolver) measurables.get(index);
            float weight = LayoutWeights.weight(LayoutWeights.parentData(layoutResolver));
            if (weight == 0.0f) {
                int remaining = i == Integer.MAX_VALUE ? Integer.MAX_VALUE : i - used;
                int mainSize = Math.min(layoutResolver.maxIntrinsicHeight(Integer.MAX_VALUE), remaining);
                used += mainSize;
                crossSize = Math.max(crossSize, layoutResolver.maxIntrinsicWidth(mainSize));
            } else if (weight > 0.0f) {
                totalWeight += weight;
            }
        }
        // Example: i = 100, used = 40 and a total weight of 3 give a unit of round(60 / 3) = 20,
        // so a child of weight 2 is asked for its min at 40. With no weighted children the unit is
        // 0 and the loop below matches no child.
        int weightUnit = totalWeight == 0.0f ? 0 : i == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.round(((float) Math.max(i - used, 0)) / totalWeight);
        int size2 = measurables.size();
        for (int index = 0; index < size2; index++) {
            LayoutResolver layoutResolver2 = (LayoutResolver) measurables.get(index);
            float weight2 = LayoutWeights.weight(LayoutWeights.parentData(layoutResolver2));
            if (weight2 > 0.0f) {
                crossSize = Math.max(crossSize, layoutResolver2.maxIntrinsicWidth(weightUnit != Integer.MAX_VALUE ? Math.round(((float) weightUnit) * weight2) : Integer.MAX_VALUE));
            }
        }
        return crossSize;
    }

    /**
     * Uses the same sum as maxIntrinsicHeight, with each child's min intrinsic height: spacing
     * between children, unweighted heights added, and total weight times the largest
     * height-per-weight.
     */
    @Override
    public int minIntrinsicHeight(Density this_intrinsicHeight, List measurables, int i) {
        int px = this_intrinsicHeight.toPx(verticalArrangement.spacing());
        if (measurables.isEmpty()) {
            return 0;
        }
        int size = measurables.size();
        float totalWeight = 0.0f;
        int maxWeightedSize = 0;
        int fixedSize = 0;
        for (int index = 0; index < size; index++) {
            LayoutResolver layoutResolver = (LayoutResolver) measurables.get(index);
            float weight = LayoutWeights.weight(LayoutWeights.parentData(layoutResolver));
            int childSize = layoutResolver.minIntrinsicHeight(i);
            if (weight == 0.0f) {
                fixedSize += childSize;
            } else if (weight > 0.0f) {
                totalWeight += weight;
                maxWeightedSize = Math.max(maxWeightedSize, Math.round(((float) childSize) / weight));
            }
        }
        return ((measurables.size() - 1) * px) + fixedSize + Math.round(totalWeight * ((float) maxWeightedSize));
    }

    /**
     * Follows maxIntrinsicWidth step for step, budgeting the same way but keeping each child's
     * min intrinsic width at the size it is given.
     */
    @Override
    public int minIntrinsicWidth(Density this_intrinsicWidth, List measurables, int i) {
        int px = this_intrinsicWidth.toPx(verticalArrangement.spacing());
        if (measurables.isEmpty()) {
            return 0;
        }
        int used = Math.min(px * (measurables.size() - 1), i);
        int size = measurables.size();
        int crossSize = 0;
        float totalWeight = 0.0f;
        for (int index = 0; index < size; index++) {
            LayoutResolver layoutResolver = (LayoutResolver) measurables.get(index);
            float weight = LayoutWeights.weight(LayoutWeights.parentData(layoutResolver));
            if (weight == 0.0f) {
                int remaining = i == Integer.MAX_VALUE ? Integer.MAX_VALUE : i - used;
                int mainSize = Math.min(layoutResolver.maxIntrinsicHeight(Integer.MAX_VALUE), remaining);
                used += mainSize;
                crossSize = Math.max(crossSize, layoutResolver.minIntrinsicWidth(mainSize));
            } else if (weight > 0.0f) {
                totalWeight += weight;
            }
        }
        int weightUnit = totalWeight == 0.0f ? 0 : i == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.round(((float) Math.max(i - used, 0)) / totalWeight);
        int size2 = measurables.size();
        for (int index = 0; index < size2; index++) {
            LayoutResolver layoutResolver2 = (LayoutResolver) measurables.get(index);
            float weight2 = LayoutWeights.weight(LayoutWeights.parentData(layoutResolver2));
            if (weight2 > 0.0f) {
                crossSize = Math.max(crossSize, layoutResolver2.minIntrinsicWidth(weightUnit != Integer.MAX_VALUE ? Math.round(((float) weightUnit) * weight2) : Integer.MAX_VALUE));
            }
        }
        return crossSize;
    }

    /**
     * Positioning is left entirely to the vertical arrangement; the call reorders the arguments,
     * putting the scope first.
     */
    @Override
    public void arrange(int i, int[] iArr, int[] iArr2, RowScope density) {
        verticalArrangement.arrange(density, i, iArr, iArr2);
    }

    /**
     * Passes 0 and i2, then the given height bounds, to ConstraintsFactory.create; when z is true,
     * ModelStatusText.createRtlConstraints gets the same arguments instead.
     */
    @Override
    public long childConstraints(int minHeight, int maxHeight, int i2, boolean z) {
        return !z ? ConstraintsFactory.create(0, i2, minHeight, maxHeight) :
                ModelStatusText.createRtlConstraints(0, i2, minHeight, maxHeight);
    }

    /**
     * Unpacks the four bounds from the packed constraints, converts the spacing to pixels and
     * measures children from index 0 to the end into a new Placeable array of the same size.
     */
    @Override
    public MeasureResult measure(RowScope measureScope, List measurables, long constraints) {
        int minWidth = Constraints.minWidthOf(constraints);
        int maxWidth = Constraints.maxWidthOf(constraints);
        int minHeight = Constraints.minHeightOf(constraints);
        int maxHeight = Constraints.maxHeightOf(constraints);
        return MeasureLayout.layoutColumn(this, minWidth, maxWidth, minHeight, maxHeight, measureScope.toPx(verticalArrangement.spacing()), measureScope, measurables, new Placeable[measurables.size()], 0, measurables.size(), null, 0);
    }

    @Override
    public int getHeight(Placeable placeable) {
        return placeable.height;
    }

    @Override
    public int getWidth(Placeable width) {
        return width.width;
    }

    /**
     * Wraps the placeables, this policy, i2, the scope and the position array iArr in a
     * ColumnLayoutBlock, then asks the scope for a result from i2, i and CenterAlignment.CENTER.
     */
    @Override
    public MeasureResult layout(Placeable[] placeable,
                                RowScope measureScope,
                                int[] iArr,
                                int i,
                                int i2,
                                int[] iArr2,
                                int i3,
                                int i4,
                                int i5)
    {
        ColumnLayoutBlock block = new ColumnLayoutBlock(placeable, this, i2, measureScope, iArr);

        return measureScope.measureInto(i2, i, CenterAlignment.CENTER, block);
    }

    /**
     * Two policies compare equal when their vertical arrangements are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColumnMeasurePolicy)) {
            return false;
        }
        ColumnMeasurePolicy other = (ColumnMeasurePolicy) obj;
        if (!verticalArrangement.equals(other.verticalArrangement)) {
            return false;
        }

        // the horizontal alignment is shared by every instance
        Alignment alignment = QueryConfig.horizontalAlignment;
        return alignment.equals(alignment);
    }

    /**
     * Combines the arrangement's hash with a constant term, so equal arrangements always give
     * equal hashes, matching equals.
     */
    @Override
    public int hashCode() {
        int hash = verticalArrangement.hashCode() * 31;
        return Float.hashCode(-1.0f) + hash;
    }

    /**
     * Prints the arrangement of this instance next to the static horizontal alignment.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ColumnMeasurePolicy(verticalArrangement=");
        sb.append(verticalArrangement);
        sb.append(", horizontalAlignment=");
        Alignment alignment = QueryConfig.horizontalAlignment;
        sb.append(alignment);
        sb.append(")");
        return sb.toString();
    }
}
