/*
 * A text field's layout seen from the field: the text sits at (originX, originY) inside the field,
 * so a position in the field's coordinates is moved by that origin to reach the layout's own.
 * Positions are packed longs, x bits high and y bits low.
 */
package unnamed;

public final class LayoutProxy {
    public final TextLayout layout;
    public final float originX;
    public final float originY;

    public LayoutProxy(TextLayout layout, float originX, float originY) {
        this.layout = layout;
        this.originX = originX;
        this.originY = originY;
    }

    public long toLayoutPosition(long position) {
        float x = Float.intBitsToFloat((int) (position >> 32)) - this.originX;
        float y = Float.intBitsToFloat((int) (position & 0xffffffffL)) - this.originY;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
