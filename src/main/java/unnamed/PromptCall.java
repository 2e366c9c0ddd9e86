/*
 * One prompt call: its input and the schema of a structured output, null for plain text.
 */
package unnamed;

public final class PromptCall {
    public final PromptInput input;
    public final TypeKey schema;

    public PromptCall(PromptInput input, TypeKey schema) {
        this.input = input;
        this.schema = schema;
    }
}
