/*
 * Places child placeables for a node by packing x into the high 32 bits and y into the low 32 bits
 * of one long, passing it through q12.c with placeable.o, and handing the result to m0. Every
 * placement first passes the node's mirrored flag to j53 placeables through applyMirror. The RTL
 * variants mirror x against getMeasuredWidth whenever the direction is not Ltr.
 */
package unnamed;

public abstract class AbstractLayoutNode implements ns0 {
    /**
     * This flag is read on every placement and forwarded only to placeables that are j53; other
     * placeable types ignore it.
     */
    public boolean mirrored;

    public float getAlignmentLine(zr1 line) {
        return Float.NaN;
    }

    public abstract LayoutDirectionValue getLayoutDirection();

    public abstract int getMeasuredWidth();

    public final void applyMirror(cp3 placeable) {
        if (placeable instanceof j53) {
            ((j53) placeable).n(this.mirrored);
        }
    }

    public static void placeWithXY(AbstractLayoutNode abstractLayoutNode, cp3 placeable, int x, int y) {
        abstractLayoutNode.applyMirror(placeable);
        // Masking y to 32 bits stops a negative y from sign-extending over x. For example, x 3 and
        // y -1 pack to 0x00000003FFFFFFFF.
        long yBits = y & 0xFFFFFFFFL;
        placeable.m0(q12.c(yBits | ((long) x) << 32, placeable.o), 0.0f, null);
    }

    public static void placeWithPacked(AbstractLayoutNode abstractLayoutNode, cp3 placeable, long position) {
        abstractLayoutNode.applyMirror(placeable);
        placeable.m0(q12.c(position, placeable.o), 0.0f, null);
    }

    public static void placeRtl(AbstractLayoutNode abstractLayoutNode, cp3 placeable, int x, int y) {
        long mirroredX;
        long yBits = y & 0xFFFFFFFFL;
        long position = yBits | (((long) x) << 32);
        // A zero measured width skips mirroring, so x is used as given. For example, with measured
        // width 100, placeable.k 20 and x 10, the new x is 100 - 20 - 10 = 70, and y keeps its low
        // 32 bits.
        if (abstractLayoutNode.getLayoutDirection() != LayoutDirectionValue.Ltr && abstractLayoutNode.getMeasuredWidth() != 0) {
            // Mirror the x coordinate against the measured width
            mirroredX = ((long) ((abstractLayoutNode.getMeasuredWidth() - placeable.k) - (int) (position >> 32))) << 32;
            position = mirroredX | yBits;
        }
        abstractLayoutNode.applyMirror(placeable);
        placeable.m0(q12.c(position, placeable.o), 0.0f, null);
    }

    /**
     * Mirrors x the same way placeRtl does, but passes vi3.t to m0 as the third argument instead
     * of null.
     */
    public static void placeRtlTinted(AbstractLayoutNode abstractLayoutNode, cp3 placeable, int x, int y) {
        long mirroredX;
        vi3 layer = vi3.t;
        long yBits = y & 0xFFFFFFFFL;
        long position = yBits | (((long) x) << 32);
        if (abstractLayoutNode.getLayoutDirection() != LayoutDirectionValue.Ltr && abstractLayoutNode.getMeasuredWidth() != 0) {
            // Mirror the x coordinate against the measured width
            mirroredX = ((long) ((abstractLayoutNode.getMeasuredWidth() - placeable.k) - (int) (position >> 32))) << 32;
            position = mirroredX | yBits;
        }
        abstractLayoutNode.applyMirror(placeable);
        placeable.m0(q12.c(position, placeable.o), 0.0f, layer);
    }

    /**
     * Always places at packed position 0L, which is x 0 and y 0, with the given layerBlock.
     */
    public static void placeWithLayer(AbstractLayoutNode abstractLayoutNode, cp3 placeable, mh1 layerBlock) {
        abstractLayoutNode.applyMirror(placeable);
        placeable.m0(q12.c(0L, placeable.o), 0.0f, layerBlock);
    }

    public static void placeWithPackedTinted(AbstractLayoutNode abstractLayoutNode, cp3 placeable, long position) {
        vi3 layer = vi3.t;
        abstractLayoutNode.applyMirror(placeable);
        placeable.m0(q12.c(position, placeable.o), 0.0f, layer);
    }
}
