/*
 * A prompt's input: an optional system instruction, its content blocks, and five generation
 * settings (first to fifth) that the inference log copies into its request config.
 */
package unnamed;

import java.util.List;

public final class PromptInput {
    public final SystemInstruction systemInstruction;
    public final List contents;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;

    public PromptInput(SystemInstruction systemInstruction, List contents) {
        this.systemInstruction = systemInstruction;
        this.contents = contents;
    }
}
