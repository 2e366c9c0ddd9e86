/*
 * A text part of a prompt's content: value is its text.
 */
package unnamed;

public final class TextPart {
    public final String value;

    public TextPart(String value) {
        this.value = value;
    }
}
