/*
 * An inference's output: its answer candidates.
 */
package unnamed;

import java.util.List;

public final class InferenceOutput {
    public final List candidates;

    public InferenceOutput(List candidates) {
        this.candidates = candidates;
    }
}
