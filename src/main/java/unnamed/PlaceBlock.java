/*
 * Placement block of a layout that is width by height and centres its one measured child in that
 * size.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceBlock implements Function1<Object, Unit> {
    public final int width;
    public final int height;
    public final PlacedItem placed;

    public PlaceBlock(int width, int height, PlacedItem placed) {
        this.width = width;
        this.height = height;
        this.placed = placed;
    }

    @Override
    public Unit invoke(Object scope) {
        ((PlacementScope) scope).placeRelative(placed, Math.round((width - placed.width) / 2.0f),
                Math.round((height - placed.height) / 2.0f));
        return Unit.INSTANCE;
    }
}
