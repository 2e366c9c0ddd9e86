/*
 * What a text field shows: its text and the selection (a packed TextRange: start high, end low).
 * TextSelectionRange is the value a field's selection logic makes.
 */
package unnamed;

public class TextValue {
    public final AnnotatedText text;
    public final long selection;

    public TextValue(AnnotatedText text, long selection) {
        this.text = text;
        this.selection = selection;
    }
}
