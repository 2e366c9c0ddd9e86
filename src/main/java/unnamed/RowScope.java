/*
 * The scope a measure policy or layout modifier measures in: the density and layout direction of
 * the node, and measureInto, which makes the MeasureResult from a size, alignment lines and a
 * placement block (a Function1 given the PlacementScope).
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface RowScope extends Density {
    LayoutDirectionValue getLayoutDirection();

    default MeasureResult measureInto(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return new LayoutResult(width, height, alignmentLines, placementBlock);
    }
}
