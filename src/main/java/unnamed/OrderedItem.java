/*
 * An item ordered by its order value, nulls first (SortComparator kind 4).
 */
package unnamed;

public final class OrderedItem {
    public final Comparable order;

    public OrderedItem(Comparable order) {
        this.order = order;
    }
}
