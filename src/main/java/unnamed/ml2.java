/*
 * The measure result of a layout that measured nothing: no size, no alignment lines and nothing to
 * place. The lazy list's empty measure (DefaultConfig) holds one, built with kind 1; kind only
 * tells apart the copy's results that share this class, and every kind measures as empty here.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ml2 implements MeasureResult {
    public final int kind;

    public ml2(int kind) {
        this.kind = kind;
    }

    @Override
    public int getWidth() {
        return 0;
    }

    @Override
    public int getHeight() {
        return 0;
    }

    @Override
    public Map getAlignmentLines() {
        return Collections.emptyMap();
    }

    @Override
    public void placeChildren(PlacementScope scope) {
        // Nothing was measured, so there is no child to place.
    }
}
