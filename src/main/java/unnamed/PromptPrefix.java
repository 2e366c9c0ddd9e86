/*
 * The fixed text that begins every prompt of a local model session (the prefix whose cached state
 * LlmPrefixParam pairs with a cache file). Immutable and compared by its text.
 */
package unnamed;

public final class PromptPrefix {
    public final String text;

    public PromptPrefix(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other == this || (other instanceof PromptPrefix && text.equals(((PromptPrefix) other).text));
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return "PromptPrefix{text=" + text + "}";
    }
}
