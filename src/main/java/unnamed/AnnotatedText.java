/*
 * A text as a text field holds it: its characters. TextSelectionRange.Text is one.
 */
package unnamed;

public class AnnotatedText {
    public final String content;

    public AnnotatedText(String content) {
        this.content = content;
    }
}
