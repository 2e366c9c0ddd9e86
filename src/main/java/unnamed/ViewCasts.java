/*
 * The cast a node's host takes to be used as an Android View (ComposeUtils.requireView): a host
 * that is no View fails with ClassCastException.
 */
package unnamed;

import android.view.View;

public final class ViewCasts {
    private ViewCasts() {
    }

    public static View cast(Object host) {
        return (View) host;
    }
}
