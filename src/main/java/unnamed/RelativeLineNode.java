/*
 * Path command: a straight line from the current point by (dx, dy).
 */
package unnamed;

import android.graphics.Path;

public final class RelativeLineNode extends PathNode {
    public final float dx;
    public final float dy;

    public RelativeLineNode(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public void addTo(Path path, float[] cursor) {
        path.rLineTo(dx, dy);
        cursor[0] += dx;
        cursor[1] += dy;
    }
}
