/*
 * A record picked as context for a prompt: the record itself, the copy of it that is sent (the
 * same record, or one cut down to the selected observations) and its strength, the rank score
 * (0 when records are taken without ranking). KeyComparator kind 17 puts the strongest first.
 */
package unnamed;

public final class CellEntry {
    public final CellRecord record;
    public final CellRecord context;
    public final int strength;

    public CellEntry(CellRecord record, CellRecord context, int strength) {
        this.record = record;
        this.context = context;
        this.strength = strength;
    }
}
