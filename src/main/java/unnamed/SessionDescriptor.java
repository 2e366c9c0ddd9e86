/*
 * A logged AICore session's description, built from a CanvasState: its generation mode.
 */
package unnamed;

public final class SessionDescriptor {
    public final GenerationModeValue generationMode;

    public SessionDescriptor(CanvasState state) {
        this.generationMode = state.generationMode;
    }

    @Override
    public String toString() {
        return "session{" + generationMode + "}";
    }
}
