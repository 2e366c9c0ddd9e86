/*
 * Converts platform window insets into an InsetsSnapshot, hands it to the listener, and returns
 * the listener's result converted back to platform insets. Below API 30 it also dispatches the raw
 * insets through ViewEventHelper, remembers the last snapshot, and asks the view to apply insets
 * again after each new snapshot.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsDispatcher implements View.OnApplyWindowInsetsListener {
	
    public final View view;
	public final ListenerInterface listener;
	public InsetsSnapshot lastInsets;

	
	public WindowInsetsDispatcher(View view, ListenerInterface listener) {
		this.view = view;
		this.listener = listener;
		
        this.lastInsets = null;
	}
	
	@Override
	public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
		InsetsSnapshot current = InsetsSnapshot.fromPlatform(windowInsets, view);
		
        int i = Build.VERSION.SDK_INT;
        if (i < 30) {
			ViewEventHelper.dispatchLegacy(windowInsets, this.view);
			
            // An unchanged snapshot still reaches the listener. It returns before lastInsets is
            // updated and before requestApplyInsets, so an unchanged snapshot never triggers
            // another request.
            if (current.equals(this.lastInsets)) {
				return this.listener.onApply(view, current).toPlatform();
			}
		}
		this.lastInsets = current;
		InsetsSnapshot result = this.listener.onApply(view, current);
		
        if (i >= 30) {
			return result.toPlatform();
		}
		
        int state = ViewEventHelper.defaultFlags;
        view.requestApplyInsets();
		
        return result.toPlatform();
	}
}
