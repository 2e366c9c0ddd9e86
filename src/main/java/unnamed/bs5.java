/*
 * Trigger-based side of a database's invalidation tracker: whether its modification log is a TEMP
 * table (c), and the observed-table states (g), one slot per tracked table, whose dirty flag asks
 * for the tracking triggers to be set up again on the connection.
 */
package unnamed;

public final class bs5 {
    public final boolean c;
    public final SlotTable g;

    public bs5(int tableCount, boolean useTempTable) {
        this.c = useTempTable;
        this.g = new SlotTable(tableCount);
    }
}
