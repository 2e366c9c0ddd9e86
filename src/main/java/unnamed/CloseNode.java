/*
 * Path command: close the current figure with a line back to its start, which becomes the current
 * point. It carries nothing, so one instance serves every path.
 */
package unnamed;

import android.graphics.Path;

public final class CloseNode extends PathNode {
    public static final CloseNode INSTANCE = new CloseNode();

    private CloseNode() {
    }

    @Override
    public void addTo(Path path, float[] cursor) {
        path.close();
        cursor[0] = cursor[2];
        cursor[1] = cursor[3];
    }
}
