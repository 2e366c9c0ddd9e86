/*
 * Holder of an Android view embedded in a layout node. A reusable holder keeps its view when its
 * node is reused for other content; setReusable changes that.
 */
package unnamed;

import android.view.View;

public final class PlaceableHolder {
    public final View view;
    public boolean reusable;

    public PlaceableHolder(View view) {
        this.view = view;
    }

    public void setReusable(boolean reusable) {
        this.reusable = reusable;
    }
}
