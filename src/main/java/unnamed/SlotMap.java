/*
 * The storage of an open-addressing map (androidx.collection's ScatterMap) as its readers walk it:
 * values by slot, and metadata, eight one-byte slot tags per long (below 128 a full slot, 0x80 an
 * empty one), one group past the last as the end.
 */
package unnamed;

import java.util.Arrays;

public final class SlotMap {
    public final Object[] values;
    public final long[] metadata;

    public SlotMap(int capacity) {
        values = new Object[capacity];
        metadata = new long[(capacity + 7) / 8 + 1];
        Arrays.fill(metadata, 0x8080808080808080L);
    }
}
