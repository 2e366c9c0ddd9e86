/*
 * A lazy list's content as its items (Compose's LazyListIntervalContent): getIntervals gives how
 * many there are, getItemAt the key of the item at an index (the given key or one made from the
 * index), getKey its content type (null for none) and renderItem composes it with the item scope.
 * LazyListScope is one.
 */
package unnamed;

public interface ItemProvider {
    IntervalList getIntervals();

    Object getItemAt(int index);

    Object getKey(int index);

    void renderItem(ListItemScope scope, int index, Composer composer);
}
