/*
 * Placement block of a column: each child goes to its main-axis position from the arrangement and,
 * across, where its own horizontal alignment (parent data) or the column default puts it within
 * the column's width.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ColumnLayoutBlock implements Function1<Object, Unit> {
    public final Placeable[] placeables;
    public final ColumnMeasurePolicy policy;
    public final int crossAxisSize;
    public final RowScope scope;
    public final int[] mainAxisPositions;

    public ColumnLayoutBlock(Placeable[] placeables, ColumnMeasurePolicy policy, int crossAxisSize, RowScope scope, int[] mainAxisPositions) {
        this.placeables = placeables;
        this.policy = policy;
        this.crossAxisSize = crossAxisSize;
        this.scope = scope;
        this.mainAxisPositions = mainAxisPositions;
    }

    @Override
    public Unit invoke(Object placementScope) {
        PlacementScope place = (PlacementScope) placementScope;
        for (int i = 0; i < placeables.length; i++) {
            Placeable placeable = placeables[i];
            // Null slots are skipped without placing anything, but their index still advances so
            // that mainAxisPositions stays aligned with placeables.
            if (placeable == null) {
                continue;
            }
            Object data = placeable.getParentData();
            int x;
            // A child's own cross alignment wins only when its parent data is a RowColumnData
            // holding an AlignmentValue; any other parent data falls back to the column's default.
            if (data instanceof RowColumnData && ((RowColumnData) data).crossAlignment instanceof AlignmentValue) {
                x = ((AlignmentValue) ((RowColumnData) data).crossAlignment).align(placeable.width, crossAxisSize, scope.getLayoutDirection());
            } else {
                // The default alignment works on packed pairs with a zero second component, so
                // only the first int, the horizontal offset within crossAxisSize, is kept.
                x = Alignment.firstInt(QueryConfig.horizontalAlignment.align(Alignment.packInts(placeable.width, 0),
                        Alignment.packInts(crossAxisSize, 0), scope));
            }
            // mainAxisPositions is read at the same index as placeables, so it must be at least as
            // long.
            place.place(placeable, x, mainAxisPositions[i]);
        }
        return Unit.INSTANCE;
    }
}
