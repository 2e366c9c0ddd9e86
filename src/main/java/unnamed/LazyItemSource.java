/*
 * What a lazy layout asks of its items (Compose's LazyLayoutItemProvider), under the copy's names:
 * getItemCount, getItem (the key of the item at an index), getKey (its content type), getIndexOf
 * (the index of a key, -1 when none) and RenderItem (composes the item at an index).
 */
package unnamed;

public interface LazyItemSource {
    int getItemCount();

    Object getItem(int index);

    Object getKey(int index);

    void RenderItem(int index, Object key, ComposerState composer, int changed);

    int getIndexOf(Object key);
}
