/*
 * The brush for "no colour given": no colour, no size, no alpha, so a style copy handed it keeps
 * the style's own colour.
 */
package unnamed;

public final class EmptyBrush implements TextBrush {
    public static final EmptyBrush INSTANCE = new EmptyBrush();

    private EmptyBrush() {
    }

    @Override
    public long shader() {
        return ColorValues.UNSPECIFIED;
    }

    @Override
    public long brushSize() {
        return SizeValues.UNSPECIFIED;
    }

    @Override
    public float alpha() {
        return Float.NaN;
    }
}
