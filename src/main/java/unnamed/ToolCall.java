/*
 * A tool call the answer provider asked for: its id (sent back as tool_use_id with the result, or
 * as the functionResponse id unless it was generated for a Gemini call) and the tool's name.
 */
package unnamed;

public final class ToolCall {
    public final String id;
    public final String name;

    public ToolCall(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
