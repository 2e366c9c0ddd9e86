/*
 * A brush of one colour: it paints in that colour, has no size of its own, and its alpha is the
 * colour's.
 */
package unnamed;

public final class SolidBrush implements TextBrush {
    public final long color;

    public SolidBrush(long color) {
        this.color = color;
    }

    @Override
    public long shader() {
        return color;
    }

    @Override
    public long brushSize() {
        return SizeValues.UNSPECIFIED;
    }

    @Override
    public float alpha() {
        return ColorValues.alpha(color);
    }
}
