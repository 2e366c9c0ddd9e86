/*
 * Empty Marker subclass; instances carry no state beyond their type. It is also the measure
 * policy of a node with no children (Compose's Spacer policy): the node takes the width and height
 * the constraints fix, else none.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class Placeholder extends Markers.Marker implements MeasurePolicy {
    public static final Placeholder INSTANCE = new Placeholder();

    public Placeholder() {
    }

    @Override
    public MeasureResult measure(RowScope measureScope, List measurables, long constraints) {
        int width = Constraints.minWidthOf(constraints) == Constraints.maxWidthOf(constraints) ? Constraints.maxWidthOf(constraints) : 0;
        int height = Constraints.minHeightOf(constraints) == Constraints.maxHeightOf(constraints) ? Constraints.maxHeightOf(constraints) : 0;
        return measureScope.measureInto(width, height, Collections.emptyMap(), placement -> kotlin.Unit.INSTANCE);
    }
}
