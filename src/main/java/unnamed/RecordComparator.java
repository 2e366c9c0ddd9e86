/*
 * Orders saved records. Kind 12: newest first (by timestamp), then by id so equal times keep one
 * order.
 */
package unnamed;

import java.util.Comparator;

public final class RecordComparator implements Comparator<Object> {
    public final int kind;

    public RecordComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        CellRecord a = (CellRecord) first;
        CellRecord b = (CellRecord) second;
        int byTime = Long.compare(b.timestamp, a.timestamp);
        return byTime != 0 ? byTime : a.id.compareTo(b.id);
    }
}
