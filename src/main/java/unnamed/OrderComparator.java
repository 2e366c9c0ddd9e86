/*
 * Orders a lazy layout's measured items (PendingEntry) by the index of their key in a window of
 * keys: modes 0 and 1 in rising order, modes 2 and 3 in falling order (items moving in from or
 * away to the start bound come nearest-first).
 */
package unnamed;

import java.util.Comparator;

public final class OrderComparator implements Comparator<Object> {
    private final GroupWindow window;
    private final int mode;

    public OrderComparator(GroupWindow window, int mode) {
        this.window = window;
        this.mode = mode;
    }

    @Override
    public int compare(Object first, Object second) {
        int order = Integer.compare(window.getIndexOf(((PendingEntry) first).getKey()), window.getIndexOf(((PendingEntry) second).getKey()));
        return mode >= 2 ? -order : order;
    }
}
