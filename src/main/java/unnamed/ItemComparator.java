/*
 * Orders the entries of an ItemList by their natural order (each entry is Comparable); null
 * entries come first.
 */
package unnamed;

import java.util.Comparator;

public final class ItemComparator implements Comparator<Object> {
    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object first, Object second) {
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return ((Comparable<Object>) first).compareTo(second);
    }
}
