/*
 * The last three pointer changes MeasureUtils.applyLayout averages: add fills the next free slot,
 * put overwrites a slot once all three are held, clear empties it.
 */
package unnamed;

public final class EventBuffer {
    public final Object[] items = new Object[3];
    public int size;

    public void add(Object item) {
        items[size++] = item;
    }

    public void put(int index, Object item) {
        items[index] = item;
    }

    public void clear() {
        java.util.Arrays.fill(items, null);
        size = 0;
    }
}
