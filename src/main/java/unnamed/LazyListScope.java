/*
 * What a list's content function builds the list with: item adds one item (its content a
 * composable lambda of the ListItemScope), items adds count items whose content also gets the
 * index, and whose keys (when key is a function of the index) tell items apart, with an optional
 * content type per item.
 */
package unnamed;

import java.util.ArrayList;

public final class LazyListScope implements co2, ItemProvider {
    /** One item: its key (or null) and content; index is -1 for a single item. */
    static final class Entry {
        final Object key;
        final Object content;
        final int index;
        /** The item's content type (what kind of content it shows), or null when none was given. */
        final Object contentType;

        Entry(Object key, Object content, int index) {
            this(key, content, index, null);
        }

        Entry(Object key, Object content, int index, Object contentType) {
            this.key = key;
            this.content = content;
            this.index = index;
            this.contentType = contentType;
        }
    }

    final ArrayList<Entry> entries = new ArrayList<>();

    @Override
    public void item(Object key, Object content) {
        entries.add(new Entry(key, content, -1));
    }

    /** item under the name its callers with default arguments use (the mask is theirs, not needed here). */
    public static void item$default(LazyListScope scope, Object key, Object content, int mask) {
        scope.item(key, content);
    }

    public void items(int count, Object key, Object itemContent) {
        for (int i = 0; i < count; i++) {
            Object itemKey = key == null ? null : ComposableLambdas.call(key, Integer.valueOf(i));
            entries.add(new Entry(itemKey, itemContent, i));
        }
    }

    /** items where contentType, a function of the index, also gives each item's content type. */
    public void items(int count, Object key, Object contentType, Object itemContent) {
        for (int i = 0; i < count; i++) {
            Object itemKey = key == null ? null : ComposableLambdas.call(key, Integer.valueOf(i));
            Object itemType = contentType == null ? null : ComposableLambdas.call(contentType, Integer.valueOf(i));
            entries.add(new Entry(itemKey, itemContent, i, itemType));
        }
    }

    @Override
    public IntervalList getIntervals() {
        return new IntervalList(entries.size());
    }

    /** The item's key, or its index when it was given none. */
    @Override
    public Object getItemAt(int index) {
        Object key = entries.get(index).key;
        return key != null ? key : Integer.valueOf(index);
    }

    @Override
    public Object getKey(int index) {
        return entries.get(index).contentType;
    }

    @Override
    public void renderItem(ListItemScope scope, int index, Composer composer) {
        Entry entry = entries.get(index);
        if (entry.index < 0) {
            ComposableLambdas.call(entry.content, scope, composer, 0);
        } else {
            ComposableLambdas.call(entry.content, scope, Integer.valueOf(entry.index), composer, 0);
        }
    }
}
