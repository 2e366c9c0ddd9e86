/*
 * Placement block of a layout that lets its child reach padding pixels past both edges of one
 * axis (axis 0 horizontal, 1 vertical), a "negative padding": the child, measured that much
 * larger, is placed that much left of (or above) the layout's edge, so it overhangs both sides
 * evenly while the layout keeps its size (DefaultFilters widens semantics bounds this way).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MeasureBlock implements Function1<Object, Unit> {
    public final int padding;
    public final int axis;
    public final cp3 placeable;

    public MeasureBlock(int padding, int axis, cp3 placeable) {
        this.padding = padding;
        this.axis = axis;
        this.placeable = placeable;
    }

    @Override
    public Unit invoke(Object scope) {
        ((PlacementScope) scope).place((PlacedItem) placeable, axis == 0 ? -padding : 0, axis == 0 ? 0 : -padding);
        return Unit.INSTANCE;
    }
}
