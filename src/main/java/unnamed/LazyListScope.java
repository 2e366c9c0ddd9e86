/*
 * What a list's content function builds the list with: item adds one item (its content a
 * composable lambda of the ListItemScope), items adds count items whose content also gets the
 * index, and whose keys (when key is a function of the index) tell items apart.
 */
package unnamed;

import java.util.ArrayList;

public final class LazyListScope implements co2 {
    /** One item: its key (or null) and content; index is -1 for a single item. */
    static final class Entry {
        final Object key;
        final Object content;
        final int index;

        Entry(Object key, Object content, int index) {
            this.key = key;
            this.content = content;
            this.index = index;
        }
    }

    final ArrayList<Entry> entries = new ArrayList<>();

    @Override
    public void item(Object key, Object content) {
        entries.add(new Entry(key, content, -1));
    }

    public void items(int count, Object key, Object itemContent) {
        for (int i = 0; i < count; i++) {
            Object itemKey = key == null ? null : ComposableLambdas.call(key, Integer.valueOf(i));
            entries.add(new Entry(itemKey, itemContent, i));
        }
    }
}
