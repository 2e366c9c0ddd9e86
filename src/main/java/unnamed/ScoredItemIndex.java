/*
 * The live items seen so far: c maps each scan key to its latest item, d each item id to the
 * user's note. a lists the items valid at a time, in the order first seen, each with its note.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class ScoredItemIndex {
    public final LinkedHashMap c = new LinkedHashMap();
    public final LinkedHashMap d = new LinkedHashMap();

    public List a(long now) {
        ArrayList result = new ArrayList();
        for (Object value : c.values()) {
            ScoredItem item = (ScoredItem) value;
            if (item.isValidAt(now)) {
                String note = (String) d.get(item.id);
                result.add(note == null ? item : ScoredItem.withNote(item, note));
            }
        }
        return result;
    }
}
