/*
 * The main thread's dispatcher as a frame clock sees it (Compose's AndroidUiDispatcher): the frame
 * callbacks waiting for the next frame (listeners), guarded by lock.
 */
package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;
import java.util.List;

public final class UiFrameDispatcher {
    public final Object lock = new Object();
    public final List<Choreographer.FrameCallback> listeners = new ArrayList<>();
}
