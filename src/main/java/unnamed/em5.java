/*
 * What a text layout was made from: the text, its style b, the width it was laid out in and f, how
 * overflowing text is treated (1 clip, 2 ellipsis, 3 visible: drawn past the bounds).
 */
package unnamed;

public final class em5 {
    public final vj a;
    public final TextLayoutStyle b;
    public final int width;
    public final int f;

    public em5(vj text, TextLayoutStyle style, int width, int overflow) {
        this.a = text;
        this.b = style;
        this.width = width;
        this.f = overflow;
    }
}
