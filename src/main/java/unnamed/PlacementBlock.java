/*
 * Placement block of a layout as large as its one child (ComposableSwitchLambda kind 4): the
 * child goes at the layout's origin. kind tells the merged lambda's variant; 0, the one any file
 * makes, is this plain placement.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementBlock implements Function1<Object, Unit> {
    public final cp3 placeable;
    public final int kind;

    public PlacementBlock(cp3 placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object scope) {
        ((PlacementScope) scope).placeRelative((PlacedItem) placeable, 0, 0);
        return Unit.INSTANCE;
    }
}
