/*
 * Placement block of a layout as large as its one child: the child goes at the layout's origin,
 * offset by the given pixels on both axes (0: exactly at the origin).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementBlock implements Function1<Object, Unit> {
    public final cp3 placeable;
    public final int offset;

    public PlacementBlock(cp3 placeable, int offset) {
        this.placeable = placeable;
        this.offset = offset;
    }

    @Override
    public Unit invoke(Object scope) {
        ((PlacementScope) scope).placeRelative((PlacedItem) placeable, offset, offset);
        return Unit.INSTANCE;
    }
}
