/*
 * Runs the local model's file operations, one at a time: job is the one running (null before the
 * first), busy is true while it works, and an imported model file is kept at importFile in the
 * app's files. Its work runs in scope.
 */
package unnamed;

import android.content.Context;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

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
}
