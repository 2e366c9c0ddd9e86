/*
 * The files of the on-device model under no-backup files/models: the model itself, the partial
 * file a download writes into (its length is the progress kept across retries) and the mark
 * written once the finished file has been checked.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class ModelFiles {
    public final File directory;
    public final File modelFile;
    public final File partialFile;
    public final File verifiedFile;

    public ModelFiles(Context context) {
        this.directory = new File(context.getNoBackupFilesDir(), "models");
        this.modelFile = new File(this.directory, ModelInfo.FILE_NAME);
        this.partialFile = new File(this.directory, ModelInfo.FILE_NAME + ".part");
        this.verifiedFile = new File(this.directory, ModelInfo.FILE_NAME + ".verified");
    }

    // MultiStepContinuation.kt (kind 7): the setup screen's line for the local model's file.

    /** The file's name and size in megabytes, or that there is none. */
    public static String describe(File file) {
        if (file == null) {
            return "No model file on this device.";
        }
        return file.getName() + " (" + (file.length() / 1_000_000L) + " MB)";
    }
}
