/*
 * The keys of the items in a window of a lazy list (Compose's key-to-index map for the items near
 * the visible range): keys holds the keys of the items from firstIndex on, and getIndexOf finds
 * the index of a key in the window (-1 when it is not there).
 */
package unnamed;

import java.util.HashMap;

public final class GroupWindow {
    public final int firstIndex;
    public final Object[] keys;
    private final HashMap<Object, Integer> indices = new HashMap<>();

    public GroupWindow(ItemProvider provider, int firstIndex, int lastIndex) {
        this.firstIndex = firstIndex;
        int count = Math.max(0, Math.min(lastIndex, provider.getIntervals().size - 1) - firstIndex + 1);
        this.keys = new Object[count];
        for (int i = 0; i < count; i++) {
            keys[i] = provider.getItemAt(firstIndex + i);
            indices.put(keys[i], firstIndex + i);
        }
    }

    public int getIndexOf(Object key) {
        Integer index = indices.get(key);
        return index == null ? -1 : index;
    }
}
