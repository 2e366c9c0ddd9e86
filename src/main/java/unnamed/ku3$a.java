/*
 * Activity lifecycle callbacks as the platform helpers take them: an
 * Application.ActivityLifecycleCallbacks under the name those helpers give it.
 */
package unnamed;

import android.app.Application;

public interface ku3$a extends Application.ActivityLifecycleCallbacks {
}
