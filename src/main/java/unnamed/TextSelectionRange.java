/*
 * The value of a text field: the text (annotatedString, whose text is the plain string), the
 * selection in it (range: one offset in the high 32 bits, the other in the low 32 bits, equal for
 * a caret) and the range being composed by the keyboard, or null when nothing is. It is a
 * TextValue (its text and selection under those names), and its Text an AnnotatedText.
 */
package unnamed;

public final class TextSelectionRange extends TextValue {
    /** A field's text. */
    public static final class Text extends AnnotatedText {
        public final String text;

        public Text(String text) {
            super(text);
            this.text = text;
        }
    }

    public final Text annotatedString;
    public final long range;
    public final Long composition;

    public TextSelectionRange(Text annotatedString, long range, Long composition) {
        super(annotatedString, range);
        this.annotatedString = annotatedString;
        this.range = range;
        this.composition = composition;
    }
}
