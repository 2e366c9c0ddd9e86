/*
 * A view's content capture session together with the view it belongs to (ActionDispatcher kind 0
 * makes one when the platform gives the view a session). The file named it g02, which in the build
 * is the text field's edit processor, so its reference points here.
 */
package unnamed;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class CaptureSessionCompat {
    public final ContentCaptureSession session;
    public final View view;

    public CaptureSessionCompat(ContentCaptureSession session, View view) {
        this.session = session;
        this.view = view;
    }
}
