/*
 * Trigger-based side of a database's invalidation tracker: whether its modification log is a TEMP
 * table (c), and the observed-table states (g), one slot per tracked table, whose dirty flag asks
 * for the tracking triggers to be set up again on the connection; tableNames names the tables in
 * slot order (a subscription sync sets up or takes down their triggers).
 */
package unnamed;

public final class bs5 {
    public final boolean c;
    public final SlotTable g;
    public final String[] tableNames;

    public bs5(String[] tableNames, boolean useTempTable) {
        this.c = useTempTable;
        this.tableNames = tableNames;
        this.g = new SlotTable(tableNames.length);
    }
}
