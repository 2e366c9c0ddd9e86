/*
 * Composes one item of a lazy list (as Compose's LazyLayoutPinnableItem) in a group keyed by the
 * item's key, so what the item remembers stays with its key when items move. pinnedItems is the
 * list state's pinned items: this list composes every item, so none needs pinning to stay
 * composed.
 */
package unnamed;

public final class ItemHost {
    private ItemHost() {
    }

    public static void render(Object key, int index, Object pinnedItems, Object content, ComposerState composer, int changed) {
        composer.startReplaceGroup(key == null ? index : key.hashCode());
        ComposableLambdas.call(content, composer, Integer.valueOf(changed & 1));
        composer.endReplaceGroup();
    }
}
