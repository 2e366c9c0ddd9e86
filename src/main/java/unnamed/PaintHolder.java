/*
 * A font style as a text style copy takes it: 0 normal, 1 italic.
 */
package unnamed;

public final class PaintHolder {
    public final int style;

    public PaintHolder(int style) {
        this.style = style;
    }

    public boolean isItalic() {
        return style == 1;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PaintHolder && ((PaintHolder) other).style == style;
    }

    @Override
    public int hashCode() {
        return style;
    }
}
