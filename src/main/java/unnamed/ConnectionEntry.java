/*
 * An input connection handed to the keyboard, wrapping the one that does the work (handle) until
 * its session ends and closes it (handle is then null).
 */
package unnamed;

import android.view.inputmethod.InputConnection;

public final class ConnectionEntry {
    public InputConnection handle;

    public ConnectionEntry(InputConnection handle) {
        this.handle = handle;
    }
}
