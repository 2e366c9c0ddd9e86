/*
 * The draw context of the drawing copy: the canvas being drawn on (n), the size of the area being
 * drawn (q, two floats packed as SizeValues packs them; r sets it) and, in l, the transform that
 * clips and moves this context (an xw2 that points back here).
 */
package unnamed;

public final class m70 {
    public final Object l;
    private final o10 canvas;
    private long size;

    public m70(o10 canvas, long size) {
        this.canvas = canvas;
        this.size = size;
        this.l = new xw2(this);
    }

    public o10 n() {
        return canvas;
    }

    public long q() {
        return size;
    }

    public void r(long size) {
        this.size = size;
    }
}
