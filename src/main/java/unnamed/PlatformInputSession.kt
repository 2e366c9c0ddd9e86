/*
 * A text input session on an Android view (SignalCoroutineBody kind 1): the view the keyboard
 * types into, the connector edits go to, and the view kept weakly for watching its attachment.
 */
package unnamed

import android.view.View
import java.lang.ref.WeakReference

class PlatformInputSession(
    @JvmField val view: View,
    @JvmField val connector: Connector?,
    @JvmField val viewRef: WeakReference<View>,
)
