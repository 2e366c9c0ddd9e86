/*
 * The app's about information (AppInfo) under the name the activity's content builds it by.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AboutInfo extends AppInfo {
    public AboutInfo(String downloadUrl, String repositoryUrl, String contactEmail, Function1 documentReader) {
        super(downloadUrl, repositoryUrl, contactEmail, documentReader);
    }
}
