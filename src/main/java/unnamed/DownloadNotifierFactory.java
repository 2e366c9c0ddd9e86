/*
 * Makes the model download's notifier for a context (DownloadNotifier.FACTORY is the one used).
 */
package unnamed;

import android.content.Context;

public interface DownloadNotifierFactory {
    DownloadNotifier get(Context context);
}
