/*
 * The first-use builders of the local-model service, each wrapped in a LazyKey. Kind 0 opens the
 * service's "local_model" preferences, where the failure logger pins a model that failed on the GPU
 * to the CPU; kind 1 builds the Messenger that onBind hands to clients, whose handler takes their
 * requests on the main thread.
 */
package unnamed;

import com.norveren.localmodels.ModelInferenceService;

import android.os.Messenger;

public final class ServiceInitializer implements Action {
    public final ModelInferenceService service;
    public final int kind;

    public ServiceInitializer(ModelInferenceService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ModelInferenceService service = this.service;
        if (this.kind == 0) {
            return service.getSharedPreferences("local_model", 0);
        }
        return new Messenger(new InferenceRequestHandler(service));
    }
}
