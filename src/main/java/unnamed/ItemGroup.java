/*
 * A group of items; groups holding more items sort first (SortComparator kind 13).
 */
package unnamed;

public final class ItemGroup {
    public final java.util.List items;

    public ItemGroup(java.util.List items) {
        this.items = items;
    }
}
