/*
 * The scope a layout modifier node measures in: RowScope under the names layout modifiers call,
 * toPixels for dp to whole pixels and layout for the result; as a b13 (the copy's name) i0 is
 * layout too.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface MeasureContext extends RowScope, b13 {
    default int toPixels(float dp) {
        return toPx(dp);
    }

    default MeasureResult layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return measureInto(width, height, alignmentLines, placementBlock);
    }

    /** layout under the copy's name (b13, for IntrinsicSizeModifier). */
    @Override
    default a13 i0(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return measureInto(width, height, alignmentLines, placementBlock);
    }
}
