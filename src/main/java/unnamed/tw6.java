/*
 * The trace of one local model inference (CortanaResult's inferenceEventTraceResult): the names of
 * the events the inference went through, in the order they happened.
 */
package unnamed;

import java.util.List;

public final class tw6 {
    public final List<String> events;

    public tw6(List<String> events) {
        this.events = events;
    }

    @Override
    public String toString() {
        return "InferenceEventTraceResult{events=" + events + "}";
    }
}
