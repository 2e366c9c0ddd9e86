/*
 * The style a text layout was made with: a is its character style; b gives the text colour, the
 * unspecified colour when the style's foreground is a brush or unset.
 */
package unnamed;

public final class TextLayoutStyle {
    public final f95 a;

    public TextLayoutStyle(f95 spanStyle) {
        this.a = spanStyle;
    }

    public long b() {
        return a.a.b();
    }
}
