/*
 * The builder of a logged AICore session's description: the generation mode is set on it before
 * SessionDescriptor takes it. kind names the message.
 */
package unnamed;

public final class CanvasState {
    public final int kind;
    public GenerationModeValue generationMode;

    public CanvasState(int kind, boolean unused) {
        this.kind = kind;
    }
}
