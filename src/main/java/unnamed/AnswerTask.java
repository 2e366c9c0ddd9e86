/*
 * One client request of the local-model service. Run first on the worker thread, it finds the model
 * file the app keeps (no_backup/models/gemma-4-E2B-it.litertlm, where the download puts it, else
 * the imported files/models/imported.litertlm), has the service's ModelManager answer the prompt on it and sends
 * the reply: text only on success, error only on failure. It then posts itself to the main thread,
 * where it leaves activeRequests and, when that reaches zero, arms the idle timeout.
 */
package unnamed;

import com.norveren.localmodels.ModelInferenceService;

import android.content.SharedPreferences;
import android.os.Messenger;

import java.io.File;

public final class AnswerTask implements Runnable {
    /** How long the service waits after its last answer before the idle timeout runs. */
    public static final long IDLE_TIMEOUT_MS = 60000L;

    public final ModelInferenceService service;
    public final Messenger replyTo;
    public final int requestId;
    public final String prompt;
    // False while the task is to answer on the worker, true once it is to finish on the main thread.
    private boolean answered;

    public AnswerTask(ModelInferenceService service, Messenger replyTo, int requestId, String prompt) {
        this.service = service;
        this.replyTo = replyTo;
        this.requestId = requestId;
        this.prompt = prompt;
    }

    @Override
    public void run() {
        ModelInferenceService service = this.service;
        if (this.answered) {
            service.activeRequests--;
            if (service.activeRequests == 0) {
                service.mainHandler.postDelayed(service.idleTimeoutTask, IDLE_TIMEOUT_MS);
            }
            return;
        }
        this.answered = true;
        try {
            answer();
        } finally {
            service.mainHandler.post(this);
        }
    }

    private void answer() {
        ModelInferenceService service = this.service;
        // The downloaded model, else the one imported from a picked file (ModelController's choice).
        File modelFile = new ModelController(service, null).getModelFile();
        if (modelFile == null) {
            ModelInferenceService.sendReply(service, this.replyTo, this.requestId, null,
                "No local model is installed. Download or import one in setup.", 4);
            return;
        }
        // The engine maker reads the path from pendingText, and the failure logger pins modelName.
        service.pendingText = modelFile.getAbsolutePath();
        service.modelName = modelFile.getName();
        SharedPreferences prefs = (SharedPreferences) service.inferenceLazy.getValue();
        boolean cpuOnly = service.modelName.equals(prefs.getString("cpu_only_model", null));
        String modelKey = service.pendingText + "@" + modelFile.length() + ":" + modelFile.lastModified();
        String text;
        try {
            text = service.engine.answer(modelKey, this.prompt == null ? "" : this.prompt, cpuOnly);
        } catch (Throwable error) {
            String message = error.getMessage();
            ModelInferenceService.sendReply(service, this.replyTo, this.requestId, null,
                "The local model could not answer: " + (message == null ? error.getClass().getSimpleName() : message), 4);
            return;
        }
        ModelInferenceService.sendReply(service, this.replyTo, this.requestId, text, null, 8);
    }
}
