/*
 * Bit-flag value for line endings: 1, 2 and 4 name single endings, and other values combine them.
 * Equality and hash codes depend only on the flag value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class LineEnding {

    /**
     * The order of this list fixes the order of names in a combined toString.
     */
    public static final List ALL = CollectionUtils2.listOf(new LineEnding[] { new LineEnding(1), new LineEnding(2), new LineEnding(4) });

    public final int flags;

    public String toString() {
        final int value = this.flags;
        if (value == 1) {
            return "CR";
        } else if (value == 2) {
            return "LF";
        } else if (value == 4) {
            return "CRLF";
        } else {
            // Combined values list every single ending whose bits are all set.
            final Iterable all = ALL;
            final Collection matching = new ArrayList();
            Iterator iterator = all.iterator();

            while (iterator.hasNext()) {
                final Object element = iterator.next();
                final LineEnding flag = (LineEnding) element;
                // An ending matches when all its bits are set in value; 3 gives [CR, LF] and 0
                // gives [].
                if ((flag.flags | value) == value) {
                    matching.add(element);
                }
            }

            return matching.toString();
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LineEnding)) {
            return false;
        } else {
            return this.flags == ((LineEnding) other).flags;
        }
    }

    public int hashCode() {
        return this.flags;
    }

    public LineEnding(int flags) {
        this.flags = flags;
    }
}
