/*
 * The measure policy of a box: children are measured with the box's constraints (minimums kept
 * only when propagateMinConstraints), the box takes the largest child's size within its
 * constraints, and each child is placed by the alignment (its own from parent data, if it has
 * one, else the box's).
 */
package unnamed;

import java.util.List;

public class BoxMeasurePolicy implements MeasurePolicy {
    public final Alignment alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public MeasureResult measure(RowScope scope, List measurables, long constraints) {
        // Loose constraints keep the maximums but set the minimums to zero, so a child may be
        // smaller than the box. With propagateMinConstraints, a box with a minimum width of 100
        // makes each child at least 100 wide.
        long childConstraints = propagateMinConstraints ? constraints : Constraints.loose(constraints);
        int count = measurables.size();
        Placeable[] placeables = new Placeable[count];
        // Starting from the box's own minimums keeps the box at least that size. With no children
        // the loop does nothing and the box takes exactly its minimum size.
        int width = Constraints.minWidthOf(constraints);
        int height = Constraints.minHeightOf(constraints);
        for (int i = 0; i < count; i++) {
            Placeable placeable = ((LayoutResolver) measurables.get(i)).measure(childConstraints);
            placeables[i] = placeable;
            width = Math.max(width, placeable.width);
            height = Math.max(height, placeable.height);
        }
        int boxWidth = Constraints.constrainWidth(constraints, width);
        int boxHeight = Constraints.constrainHeight(constraints, height);
        // Placement runs later, in the block passed here. It reuses the placeables and the box
        // size measured above and reads each child's parent data again.
        return scope.measureInto(boxWidth, boxHeight, CenterAlignment.INSTANCE, placementScope -> {
            for (int i = 0; i < count; i++) {
                Placeable placeable = placeables[i];
                Object data = ((LayoutResolver) measurables.get(i)).getParentData();
                // A child's own box alignment in its RowColumnData overrides the box's alignment.
                // Any other parent data, or none, falls back to the box's alignment.
                Alignment childAlignment = data instanceof RowColumnData && ((RowColumnData) data).boxAlignment != null
                        ? ((RowColumnData) data).boxAlignment : alignment;
                // With a centred BiasAlignment, a 40 by 20 child in a 100 by 60 box is placed at
                // (30, 20).
                long offset = childAlignment.align(Alignment.packInts(placeable.width, placeable.height),
                        Alignment.packInts(boxWidth, boxHeight), scope);
                ((PlacementScope) placementScope).place(placeable, Alignment.firstInt(offset), Alignment.secondInt(offset));
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public boolean equals(Object other) {
        // Equal policies share both the alignment and the flag, the two fields hashCode mixes.
        return other instanceof BoxMeasurePolicy && ((BoxMeasurePolicy) other).alignment.equals(alignment)
                && ((BoxMeasurePolicy) other).propagateMinConstraints == propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        return alignment.hashCode() * 31 + Boolean.hashCode(propagateMinConstraints);
    }

    @Override
    public String toString() {
        return "BoxMeasurePolicy(alignment=" + alignment + ", propagateMinConstraints=" + propagateMinConstraints + ")";
    }
}
