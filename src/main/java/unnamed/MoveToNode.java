/*
 * Path command: start a new figure at the absolute point (x, y).
 */
package unnamed;

import android.graphics.Path;

public final class MoveToNode extends PathNode {
    public final float x;
    public final float y;

    public MoveToNode(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public void addTo(Path path, float[] cursor) {
        path.moveTo(x, y);
        cursor[0] = x;
        cursor[1] = y;
        cursor[2] = x;
        cursor[3] = y;
    }
}
