/*
 * A callback that replaces one string in a SourceStatus list and publishes the updated copy to a
 * TextState. Kind 0 edits primaryItems, and any other kind edits secondaryItems.
 */
package unnamed;

import java.util.ArrayList;

public final class ListItemUpdater implements Callback2 {
    public final int kind;
    public final SourceStatus state;
    public final int index;
    public final TextState callback;

    public ListItemUpdater(SourceStatus state, int index, TextState callback, int kind) {
        this.kind = kind;
        this.state = state;
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p0) {
        int kind = this.kind;
        Object unit = UnitResult.INSTANCE;
        TextState callback = this.callback;
        int index = this.index;
        // p0 must be a String, and index must lie inside the list built by toArrayList, or
        // ArrayList.set throws IndexOutOfBoundsException. Each branch passes the new list in its
        // own argument slot of SourceStatus.copy, together with that branch's mask, and returns
        // UnitResult.INSTANCE.
        String value = (String)p0;

        switch(kind) {
            case 0: {
                SourceStatus state = this.state;
                ArrayList list = CollectionUtils.toArrayList(state.primaryItems);
                list.set(index, value);
                ProvidedValues.update(callback, SourceStatus.copy(state, null, list, null, null, null, null, null, 1015));
                return unit;
            }
            default: {
                SourceStatus state = this.state;
                ArrayList list = CollectionUtils.toArrayList(state.secondaryItems);
                list.set(index, value);
                ProvidedValues.update(callback, SourceStatus.copy(state, null, null, null, list, null, null, null, 959));
                return unit;
            }
        }
    }
}
