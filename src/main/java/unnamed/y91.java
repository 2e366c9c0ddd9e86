/*
 * Content URI for sharing a file of the export folder through the export provider (the share
 * helper the exporters call).
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public final class y91 {
    private y91() {
    }

    public static Uri c(Context context, String authority, File file) {
        return ExportProviderBase.uriForFile(context, authority, file);
    }
}
