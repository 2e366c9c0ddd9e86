/*
 * Posts a refresh of an EditText to that view's own handler while holding the view only weakly.
 * scheduleCallback does nothing once the view has been collected or has no handler.
 */
package unnamed;

import android.os.Handler;
import android.widget.EditText;

import java.lang.ref.WeakReference;

public final class WeakEditTextRunnable extends InitCallback implements Runnable {
    public final WeakReference viewRef; 

	public WeakEditTextRunnable(EditText editText) { 
		this.viewRef = new WeakReference(editText);
    }

	@Override
	public final void scheduleCallback() {
		EditText editText = (EditText) this.viewRef.get();
			
        if (editText != null) {
			Handler handler = editText.getHandler();
			if (handler != null) {
				handler.post(this);
			}
		}
	}

	@Override
	public final void run() {
		// Reads the reference again at run time, so the view passed to refresh may be null by
		// then.
		EditTextRefresher.refresh((EditText) this.viewRef.get(), 1);
	}
}
