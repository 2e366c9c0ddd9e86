/*
 * A home tile, as HomeState keeps them in its tiles list: its id (the key a tile's command is sent
 * for) and its display rank; KeyComparator kind 25 lists rank 1 before rank 2. Its label, what
 * its buttons call it ("Edit <label>"), is its id. Its room groups the tiles on the home grid
 * (blank when its system names none).
 */
package unnamed;

public final class Ranked {
    public final String id;
    public final int rank;
    public final String label;
    public final String room;
    /** Whether the tile is open (expanded on the home screen); AssistantWorker counts open tiles. */
    public volatile boolean open;

    public Ranked(String id, int rank) {
        this.id = id;
        this.rank = rank;
        this.label = id;
        this.room = "";
    }
}
