/*
 * What measuring a layout produces: its size, its alignment lines and the block that places its
 * children once the parent has placed it.
 */
package unnamed;

import java.util.Map;

public interface MeasureOutcome {
    int getWidth();

    int getHeight();

    Map getAlignmentLines();

    void placeChildren(PlacementScope scope);
}
