/*
 * Imports a model file the user picked (uri) into the controller's importFile: while it runs the
 * controller is busy; the bytes are copied on the IO dispatcher to a partial file that replaces
 * the imported model only once complete. The outcome, or why it failed, goes to report as a
 * message. kind is kept as the copy made it.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class ModelTask extends cf5 implements ph1 {
    public final ModelController controller;
    public final mh1 report;
    public final Uri uri;
    public final int kind;
    private int label;

    public ModelTask(ModelController controller, mh1 report, Uri uri, rh0 continuation, int kind) {
        super(2, continuation);
        this.controller = controller;
        this.report = report;
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public final rh0 create(Object scope, rh0 continuation) {
        return new ModelTask(this.controller, this.report, this.uri, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ModelTask) create(scope, (rh0) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object outcome;
        if (this.label == 0) {
            kt6.d(result);
            this.controller.busy.setValue(Boolean.TRUE);
            this.label = 1;
            try {
                outcome = BuildersKt.withContext(Dispatchers.getIO(), (Function2) (scope, continuation) -> copy(), this);
            } catch (Throwable failure) {
                return finish(failure);
            }
            if (outcome == suspended) {
                return suspended;
            }
        } else {
            try {
                kt6.d(result);
            } catch (Throwable failure) {
                return finish(failure);
            }
            outcome = result;
        }
        return finish(outcome);
    }

    // Reports the outcome (the message of a copy, or a failure as it was raised) and frees the
    // controller.
    private Object finish(Object outcome) {
        this.controller.busy.setValue(Boolean.FALSE);
        if (outcome instanceof java.util.concurrent.CancellationException) {
            // A cancelled import reports nothing; the cancellation goes on to the job.
            throw (java.util.concurrent.CancellationException) outcome;
        }
        if (outcome instanceof Throwable) {
            Throwable failure = (Throwable) outcome;
            this.report.G("Could not import the model: " + (failure.getMessage() != null ? failure.getMessage() : failure.getClass().getSimpleName()));
        } else {
            this.report.G(outcome);
        }
        return Unit.INSTANCE;
    }

    // Copies the picked file into place and tells how many bytes the imported model has; a read or
    // write failure leaves as an IllegalStateException with its message.
    private String copy() {
        try {
            return copyFile();
        } catch (IOException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    private String copyFile() throws IOException {
        return "Model imported (" + copyInto(this.controller.context, this.uri, this.controller.importFile) + " bytes).";
    }

    /**
     * Copies the picked file's bytes into target through a partial file beside it, which replaces
     * target only once complete; gives the number of bytes copied. ModelImportTask copies with it.
     */
    public static long copyInto(Context context, Uri uri, File target) throws IOException {
        File partial = new File(target.getParentFile(), target.getName() + ".part");
        if (!target.getParentFile().isDirectory() && !target.getParentFile().mkdirs()) {
            throw new IOException("No room for models in the app's files.");
        }
        long copied = 0L;
        try (InputStream input = context.getContentResolver().openInputStream(uri);
             OutputStream output = new FileOutputStream(partial)) {
            if (input == null) {
                throw new IOException("The picked file cannot be read.");
            }
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
                copied += read;
            }
        }
        if (!partial.renameTo(target)) {
            partial.delete();
            throw new IOException("The imported model could not be put in place.");
        }
        return copied;
    }
}
