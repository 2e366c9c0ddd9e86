/*
 * The measure policy of a flow row: children go left to right (mirrored in right-to-left layouts)
 * with the horizontal spacing between them, and a child that does not fit in the remaining width
 * starts a new line below, lines apart by the vertical spacing. Each line is as tall as its
 * tallest child; children sit at the top of their line.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FlowRowPolicy implements MeasurePolicy {
    public final Arrangement horizontalArrangement;
    public final Arrangement verticalArrangement;

    public FlowRowPolicy(Arrangement horizontalArrangement, Arrangement verticalArrangement) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
    }

    @Override
    public MeasureResult measure(RowScope scope, List measurables, long constraints) {
        int maxWidth = Constraints.maxWidthOf(constraints);
        int gapX = scope.toPx(horizontalArrangement.spacing());
        int gapY = scope.toPx(verticalArrangement.spacing());
        long childConstraints = Constraints.create(0, maxWidth, 0, Constraints.maxHeightOf(constraints));
        int count = measurables.size();
        Placeable[] placeables = new Placeable[count];
        int[] xs = new int[count];
        int[] ys = new int[count];
        int x = 0;
        int lineTop = 0;
        int lineHeight = 0;
        int widest = 0;
        boolean lineEmpty = true;
        for (int i = 0; i < count; i++) {
            Placeable placeable = ((LayoutResolver) measurables.get(i)).measure(childConstraints);
            placeables[i] = placeable;
            int start = lineEmpty ? 0 : x + gapX;
            if (!lineEmpty && maxWidth != Constraints.INFINITY && start + placeable.width > maxWidth) {
                lineTop += lineHeight + gapY;
                lineHeight = 0;
                start = 0;
            }
            xs[i] = start;
            ys[i] = lineTop;
            x = start + placeable.width;
            lineHeight = Math.max(lineHeight, placeable.height);
            widest = Math.max(widest, x);
            lineEmpty = false;
        }
        int width = Constraints.constrainWidth(constraints, widest);
        int height = Constraints.constrainHeight(constraints, count == 0 ? 0 : lineTop + lineHeight);
        return scope.measureInto(width, height, CenterAlignment.INSTANCE, placementScope -> {
            for (int i = 0; i < count; i++) {
                ((PlacementScope) placementScope).placeRelative(placeables[i], xs[i], ys[i]);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FlowRowPolicy && ((FlowRowPolicy) other).horizontalArrangement.equals(horizontalArrangement)
                && ((FlowRowPolicy) other).verticalArrangement.equals(verticalArrangement);
    }

    @Override
    public int hashCode() {
        return horizontalArrangement.hashCode() * 31 + verticalArrangement.hashCode();
    }
}
