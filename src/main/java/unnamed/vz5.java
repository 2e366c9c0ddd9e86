/*
 * A vector image being drawn: b is its root node, drawn scaled by k (x) and l (y) from the
 * top-left corner; d marks the cached drawing stale, and f is called when a node changed so the
 * owner draws again.
 */
package unnamed;

public final class vz5 {
    public final wm1 b;
    public final ch1 f;
    public boolean d = true;
    public float k = 1f;
    public float l = 1f;

    public vz5(wm1 root, ch1 onInvalidate) {
        this.b = root;
        this.f = onInvalidate;
    }
}
