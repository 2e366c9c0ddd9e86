/*
 * Runs the local model's file operations, one at a time: job is the one running (null before the
 * first), busy is true while it works, and an imported model file is kept at importFile in the
 * app's files. Its work runs in scope.
 */
package unnamed;

import android.content.Context;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class ModelController {
    public final Context context;
    public final CoroutineScope scope;
    public final MutableState busy = new MutableState(Boolean.FALSE);
    public final File importFile;
    public d72 job;

    public ModelController(Context context, CoroutineScope scope) {
        this.context = context;
        this.scope = scope;
        this.importFile = new File(new File(context.getFilesDir(), "models"), "imported.litertlm");
    }

    // MultiStepContinuation.kt (kinds 7 and 8, the setup screen's status poll and model import).

    /** Held while a model file is written, so that two imports never write at once. */
    public final Mutex fileMutex = MutexKt.Mutex(false);

    /** The message shown while an import works; null when none does. */
    public final MutableState progressMessage = new MutableState(null);

    // LocalModelSection (the settings' on-device model part).

    /** The model file's status line as ModelStatusProbe last read it; null before the first read. */
    public final MutableState status = new MutableState(null);

    /** The model file's name and size (ModelFiles.describe) as the status poll last read it. */
    public final MutableState file = new MutableState(null);

    /** The outcome of the last import or download request, shown under the status. */
    public final MutableState message = new MutableState(null);

    /** The model that can be used: the downloaded one, else the imported one, else null. */
    public File getModelFile() {
        File downloaded = new ModelFiles(context).modelFile;
        if (downloaded.isFile()) {
            return downloaded;
        }
        return importFile.isFile() ? importFile : null;
    }

    /** Makes the directory an import writes into, when it is not there yet. */
    public void prepare() {
        File directory = importFile.getParentFile();
        if (!directory.isDirectory()) {
            directory.mkdirs();
        }
    }

    /** busy follows the work: true while a progress message is shown or the controller's job runs. */
    public void refreshState() {
        busy.setValue(progressMessage.getValue() != null || (job != null && job.d()));
    }
}
