/*
 * The entries of a text selection's context menu as they are built: items in order, menu items
 * (ShareMenuItem) and DIVIDER for a separator line.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MenuBuilder {
    public static final Object DIVIDER = new Object();
    public final List<Object> items = new ArrayList<>();

    /** Adds a separator, unless the menu is empty or already ends with one. */
    public void addDivider() {
        if (!items.isEmpty() && items.get(items.size() - 1) != DIVIDER) {
            items.add(DIVIDER);
        }
    }
}
