/*
 * A modifier node that caches values computed from what it read; dispose drops that cache when
 * something it read changed, so the next use computes again.
 */
package unnamed;

public interface ReadObserverNode {
    void dispose();
}
