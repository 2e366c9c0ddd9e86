/*
 * The content a prompt cache is used with (MultiHolder.requestTextInference): its text part, or
 * null when it has none.
 */
package unnamed;

public final class PromptContent {
    public final TextPart text;

    public PromptContent(TextPart text) {
        this.text = text;
    }
}
