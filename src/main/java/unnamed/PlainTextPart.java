/*
 * A text part of a prompt's content block.
 */
package unnamed;

public final class PlainTextPart {
    public final String text;

    public PlainTextPart(String text) {
        this.text = text;
    }
}
