/*
 * The drawing copy's path: an Android Path that outlines a shape, drawn or filled as a whole.
 */
package unnamed;

import android.graphics.Path;

public final class cc {
    public final Path a;

    public cc(Path a) {
        this.a = a;
    }
}
