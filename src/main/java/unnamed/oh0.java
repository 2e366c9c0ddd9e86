/*
 * Collects the entries of a floating text context menu: a holds them in order, each an Item (label,
 * icon content, click) or the separator ua6.b. b adds an item.
 */
package unnamed;

import java.util.ArrayList;

public final class oh0 {
    /** One entry: its label (a function giving the text), icon content (or null) and click. */
    public static final class Item {
        public final ch1 label;
        public final ub0 icon;
        public final ch1 onClick;

        Item(ch1 label, ub0 icon, ch1 onClick) {
            this.label = label;
            this.icon = icon;
            this.onClick = onClick;
        }
    }

    /** The separator entry. */
    public static final Object SEPARATOR = new Object() {
        @Override
        public String toString() {
            return "Separator";
        }
    };

    public final ArrayList<Object> a = new ArrayList<>();

    /** Adds an item (the mask marks the arguments left to their defaults; all are given here). */
    public static void b(oh0 menu, ch1 label, ub0 icon, ch1 onClick, int mask) {
        menu.a.add(new Item(label, icon, onClick));
    }
}
