/*
 * The value of a text field: the text (annotatedString, whose text is the plain string), the
 * selection in it (range: one offset in the high 32 bits, the other in the low 32 bits, equal for
 * a caret) and the range being composed by the keyboard, or null when nothing is.
 */
package unnamed;

public final class TextSelectionRange {
    /** A field's text. */
    public static final class Text {
        public final String text;

        public Text(String text) {
            this.text = text;
        }
    }

    public final Text annotatedString;
    public final long range;
    public final Long composition;

    public TextSelectionRange(Text annotatedString, long range, Long composition) {
        this.annotatedString = annotatedString;
        this.range = range;
        this.composition = composition;
    }
}
