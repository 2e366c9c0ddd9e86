/*
 * The places of the local model's files: secondary is the directory the download keeps its model
 * in (no_backup/models, where the local-model service reads it), tertiary the imported model file
 * and quaternary the partial file an import writes before it replaces the imported one.
 * findModelFile gives the model that can be used: the downloaded one, else the imported one, else
 * null.
 */
package unnamed;

import java.io.File;

public final class ModelFileManager {
    public final File secondary;
    public final File tertiary;
    public final File quaternary;

    public ModelFileManager(File secondary, File tertiary, File quaternary) {
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    public File findModelFile() {
        File downloaded = new File(this.secondary, ModelInfo.FILE_NAME);
        if (downloaded.isFile()) {
            return downloaded;
        }
        return this.tertiary.isFile() ? this.tertiary : null;
    }
}
