/*
 * What a text field shows: its text and the selection (a packed TextRange: start high, end low).
 */
package unnamed;

public final class TextValue {
    public final AnnotatedText text;
    public final long selection;

    public TextValue(AnnotatedText text, long selection) {
        this.text = text;
        this.selection = selection;
    }
}
