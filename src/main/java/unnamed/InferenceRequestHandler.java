/*
 * The local-model service's Messenger handler, on the main thread. A request Message carries its id
 * in arg1, the prompt as "prompt" in its data Bundle and the client's Messenger in replyTo; a
 * request without replyTo has nowhere to be answered and is dropped. Each taken request counts in
 * activeRequests, holds off the idle timeout and is answered in turn on the worker thread.
 */
package unnamed;

import com.norveren.localmodels.ModelInferenceService;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

public final class InferenceRequestHandler extends Handler {
    public final ModelInferenceService service;

    public InferenceRequestHandler(ModelInferenceService service) {
        super(Looper.getMainLooper());
        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {
        Messenger replyTo = msg.replyTo;
        if (replyTo == null) {
            return;
        }
        ModelInferenceService service = this.service;
        String prompt = msg.getData().getString("prompt");
        service.activeRequests++;
        service.mainHandler.removeCallbacks(service.idleTimeoutTask);
        service.worker.post(new AnswerTask(service, replyTo, msg.arg1, prompt));
    }
}
