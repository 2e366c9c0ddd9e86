/*
 * The copy's name for the scope a layout modifier measures in: the MeasureContext, where i0 makes
 * the measure result from a size, alignment lines and the block that places what was measured.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface b13 extends nw2 {
    a13 i0(int width, int height, Map alignmentLines, Function1 placementBlock);

    /**
     * i0 with a rulers block (Compose's layout(width, height, lines, rulers, block)): this layout
     * system has no ruler scope, so no ruler positions are set and the block is not run.
     */
    default a13 Q(int width, int height, Map alignmentLines, Object rulers, Function1 placementBlock) {
        return i0(width, height, alignmentLines, placementBlock);
    }
}
