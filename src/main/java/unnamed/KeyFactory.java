/*
 * The key function a list's items are added with: the key of the item at an index is what keyer
 * gives for the element at that index of items. kind tells which list built it (4: the sources of
 * one group).
 */
package unnamed;

import java.util.List;

public final class KeyFactory implements Callback2 {
    public final int kind;
    public final Callback2 keyer;
    public final List items;

    public KeyFactory(int kind, Callback2 keyer, List items) {
        this.kind = kind;
        this.keyer = keyer;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return this.keyer.invoke(this.items.get(((Integer) index).intValue()));
    }
}
