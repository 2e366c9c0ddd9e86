/*
 * A run of items that merges with an adjacent chunk into one (normalizeNodes).
 */
package unnamed;

import java.util.List;

public final class Chunk implements Node {
    public final List items;

    public Chunk(List items) {
        this.items = items;
    }
}
