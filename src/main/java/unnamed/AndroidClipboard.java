/*
 * The copy's clipboard over Android's ClipboardManager (Compose's AndroidClipboardManager): the
 * system clipboard service of the given context; getManager is that service, which copies set
 * their clip on.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

public final class AndroidClipboard implements ComposeClipboard {
    private final ClipboardManager manager;

    public AndroidClipboard(Context context) {
        this.manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public ClipboardManager getManager() {
        return manager;
    }
}
