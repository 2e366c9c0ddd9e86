/*
 * How a layout node measures and places its children. measure gets the node's scope, its
 * children as LayoutResolvers and the packed constraints, and returns the node's size with the
 * block that places the children. The intrinsic sizes default to running measure with the other
 * dimension fixed (children measured loosely), which is right for policies that only stack or
 * overlap their children.
 */
package unnamed;

import java.util.List;

public interface MeasurePolicy {
    MeasureResult measure(RowScope measureScope, List measurables, long constraints);

    default int minIntrinsicWidth(Density density, List measurables, int height) {
        return IntrinsicProbe.measureWidth(this, density, measurables, height, true);
    }

    default int maxIntrinsicWidth(Density density, List measurables, int height) {
        return IntrinsicProbe.measureWidth(this, density, measurables, height, false);
    }

    default int minIntrinsicHeight(Density density, List measurables, int width) {
        return IntrinsicProbe.measureHeight(this, density, measurables, width, true);
    }

    default int maxIntrinsicHeight(Density density, List measurables, int width) {
        return IntrinsicProbe.measureHeight(this, density, measurables, width, false);
    }
}
