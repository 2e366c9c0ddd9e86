/*
 * What the about pages show of the app: where to download it, its companion code repository, the
 * contact address, and a reader of the documents bundled with the app (a function from an asset
 * path to its text).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class AppInfo {
    public final String downloadUrl;
    public final String repositoryUrl;
    public final String contactEmail;
    public final Function1 documentReader;

    public AppInfo(String downloadUrl, String repositoryUrl, String contactEmail, Function1 documentReader) {
        this.downloadUrl = downloadUrl;
        this.repositoryUrl = repositoryUrl;
        this.contactEmail = contactEmail;
        this.documentReader = documentReader;
    }

    /** The text of the bundled document at path. */
    public String readDocument(String path) {
        return (String) documentReader.invoke(path);
    }
}
