/*
 * One command of a vector path, in viewport units: addTo appends it to an Android Path, with cursor
 * holding the current point (x, y) and the start of the current figure (x, y), which it updates.
 */
package unnamed;

import android.graphics.Path;

public abstract class PathNode {
    public abstract void addTo(Path path, float[] cursor);
}
