/*
 * Minimum touch-target size: MIN_SIZE is the local giving the smallest size (48 dp) an interactive
 * node is enlarged to, and WIDTH_LINE and HEIGHT_LINE are the alignment lines an enlarged node
 * reports its added margins under.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class MinimumSizeKeys {
    public static final CompositionLocal MIN_SIZE = new CompositionLocal((Function0<Object>) () -> new DpValue(48.0f));
    public static final String WIDTH_LINE = "MinimumInteractiveLeftAlignmentLine";
    public static final String HEIGHT_LINE = "MinimumInteractiveTopAlignmentLine";

    private MinimumSizeKeys() {
    }
}
