/*
 * A measured item of a lazy layout as the item animator (Deserializer) handles it: its key, the
 * lanes it spans (from start, count lanes) and the main-axis size it adds to each (shift), its
 * placeables (size) whose animation state reset clears, and setIndex, which places it.
 */
package unnamed;

public interface PendingEntry {
    Object getKey();

    int getStart();

    int getCount();

    int getShift();

    int getSize();

    void reset(int placeable);

    void setIndex(int offset);
}
