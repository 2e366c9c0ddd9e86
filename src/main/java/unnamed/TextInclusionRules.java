/*
 * The inclusion rule text selection uses unless told otherwise: a character is inside a rectangle
 * when the rectangle holds its centre.
 */
package unnamed;

public final class TextInclusionRules {
    public static final InclusionRule DEFAULT = (textBounds, rect) -> {
        float cx = (textBounds.a + textBounds.c) / 2f;
        float cy = (textBounds.b + textBounds.d) / 2f;
        return cx >= rect.a && cx < rect.c && cy >= rect.b && cy < rect.d;
    };

    private TextInclusionRules() {
    }
}
