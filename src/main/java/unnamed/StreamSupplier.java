/*
 * A supplier given to a ModelManager. Kind 1 gives the local-model service's backends in the order
 * it tries them (InferenceBackend's declaration order, fastest first), as a fresh list each time.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class StreamSupplier implements Action {
    // Kind 1 is the only kind built.
    public final int kind;

    public StreamSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new ArrayList<>(Arrays.asList(InferenceBackend.values()));
    }
}
