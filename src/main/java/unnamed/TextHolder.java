/*
 * A piece of text handed to callbacks that read it character by character (ActionLambda kind 1
 * indexes into text).
 */
package unnamed;

public final class TextHolder {
    public final String text;

    public TextHolder(String text) {
        this.text = text;
    }
}
