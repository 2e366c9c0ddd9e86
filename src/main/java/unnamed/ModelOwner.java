/*
 * What the model-file operations work on: the app context (its preferences and download status),
 * the manager of the model files, and the operation now running, whose value is null while none is.
 */
package unnamed;

import android.content.Context;

public final class ModelOwner {
    public final Context context;
    public final ModelFileManager modelManager;
    public final MutableState operation;

    public ModelOwner(Context context, ModelFileManager modelManager, MutableState operation) {
        this.context = context;
        this.modelManager = modelManager;
        this.operation = operation;
    }
}
