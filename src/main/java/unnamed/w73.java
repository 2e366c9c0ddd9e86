/*
 * A selectable text inside a selection container: selectableId orders it among the container's
 * texts, and highlight is the outline of its selected characters (null when none is selected).
 */
package unnamed;

import android.graphics.Path;

public final class w73 {
    public final long selectableId;
    public Path highlight;

    public w73(long selectableId) {
        this.selectableId = selectableId;
    }
}
