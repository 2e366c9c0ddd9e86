/*
 * Teardown work posted to a worker thread before its looper quits, so it runs there after every
 * task queued before it. Kind 0 closes the engine the local-model service's ModelManager still
 * holds loaded, on the worker thread that used it.
 */
package unnamed;

import com.norveren.localmodels.ModelInferenceService;

public final class ShutdownTask implements Runnable {
    public final Object target;
    // Kind 0 is the only kind built.
    public final int kind;

    public ShutdownTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((ModelInferenceService) this.target).engine.close();
    }
}
