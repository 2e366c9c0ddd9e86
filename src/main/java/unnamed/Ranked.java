/*
 * A home tile, as HomeState keeps them in its tiles list: its id (the key a tile's command is sent
 * for) and its display rank; KeyComparator kind 25 lists rank 1 before rank 2. Its label, what
 * its buttons call it ("Edit <label>"), is its id.
 */
package unnamed;

public final class Ranked {
    public final String id;
    public final int rank;
    public final String label;
    /** Whether the tile is open (expanded on the home screen); AssistantWorker counts open tiles. */
    public volatile boolean open;

    public Ranked(String id, int rank) {
        this.id = id;
        this.rank = rank;
        this.label = id;
    }
}
