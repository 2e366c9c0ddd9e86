/*
 * Measures the children of a row or column, the axis given by the policy. Children without weight
 * are measured first with what is left of the main axis; the rest of a bounded main axis is then
 * shared by weight among weighted children (exactly, when they fill). The layout is as long as its
 * children and gaps (the full bound when there are weights) and as wide as its widest child,
 * within the constraints; the arrangement gives the main-axis positions.
 */
package unnamed;

import java.util.List;

public final class MeasureLayout {
    private MeasureLayout() {
    }

    public static MeasureResult layoutColumn(IntrinsicMeasurable policy, int crossAxisMin, int crossAxisMax,
                                             int mainAxisMin, int mainAxisMax, int spacing, RowScope scope,
                                             List measurables, Placeable[] placeables, int start, int end,
                                             int[] crossAxisPositions, int lineIndex) {
        int count = end - start;
        int totalSpacing = count > 0 ? spacing * (count - 1) : 0;
        int fixedSpace = 0;
        int crossAxisSpace = 0;
        float totalWeight = 0.0f;
        for (int i = start; i < end; i++) {
            LayoutResolver child = (LayoutResolver) measurables.get(i);
            float weight = LayoutWeights.weight(LayoutWeights.parentData(child));
            if (weight > 0.0f) {
                totalWeight += weight;
                continue;
            }
            int remaining = mainAxisMax == Constraints.INFINITY ? Constraints.INFINITY
                    : Math.max(0, mainAxisMax - fixedSpace - totalSpacing);
            Placeable placeable = child.measure(policy.childConstraints(0, remaining, crossAxisMax, false));
            placeables[i] = placeable;
            fixedSpace += policy.getHeight(placeable);
            crossAxisSpace = Math.max(crossAxisSpace, policy.getWidth(placeable));
        }
        int weightedSpace = 0;
        if (totalWeight > 0.0f) {
            int target = mainAxisMax != Constraints.INFINITY ? mainAxisMax : mainAxisMin;
            int remaining = Math.max(0, target - fixedSpace - totalSpacing);
            float unit = remaining / totalWeight;
            int leftover = remaining;
            for (int i = start; i < end; i++) {
                LayoutResolver child = (LayoutResolver) measurables.get(i);
                RowColumnData data = LayoutWeights.parentData(child);
                float weight = LayoutWeights.weight(data);
                if (weight <= 0.0f) {
                    continue;
                }
                int share = Math.min(leftover, Math.max(0, Math.round(unit * weight)));
                leftover -= share;
                boolean fill = LayoutWeights.fill(data);
                Placeable placeable = child.measure(policy.childConstraints(fill ? share : 0, share, crossAxisMax, fill));
                placeables[i] = placeable;
                weightedSpace += policy.getHeight(placeable);
                crossAxisSpace = Math.max(crossAxisSpace, policy.getWidth(placeable));
            }
        }
        int used = fixedSpace + weightedSpace + totalSpacing;
        int mainAxisSize = totalWeight > 0.0f && mainAxisMax != Constraints.INFINITY
                ? mainAxisMax : Math.min(Math.max(used, mainAxisMin), mainAxisMax);
        int crossAxisSize = Math.min(Math.max(crossAxisSpace, crossAxisMin), crossAxisMax);
        int[] sizes = new int[count];
        for (int i = 0; i < count; i++) {
            sizes[i] = policy.getHeight(placeables[start + i]);
        }
        int[] positions = new int[count];
        policy.arrange(mainAxisSize, sizes, positions, scope);
        return policy.layout(placeables, scope, positions, mainAxisSize, crossAxisSize, crossAxisPositions, lineIndex, start, end);
    }
}
