/*
 * Takes the window insets a view received and returns the insets to pass on to its children.
 */
package unnamed;

import android.view.View;

public interface ListenerInterface {

    InsetsSnapshot onApply(View view, InsetsSnapshot insets);
}
