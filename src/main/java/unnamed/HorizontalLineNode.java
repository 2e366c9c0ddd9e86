/*
 * Path command: a horizontal line from the current point to the absolute x, keeping y.
 */
package unnamed;

import android.graphics.Path;

public final class HorizontalLineNode extends PathNode {
    public final float x;

    public HorizontalLineNode(float x) {
        this.x = x;
    }

    @Override
    public void addTo(Path path, float[] cursor) {
        path.lineTo(x, cursor[1]);
        cursor[0] = x;
    }
}
