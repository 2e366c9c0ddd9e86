/*
 * The icon of a record cell's button: the first letter of the record's kind, said as the record's
 * title. kind tells which list made it (1: the record detail's cell row).
 */
package unnamed;

public final class CellContentLambda implements ph1, qh1 {
    public final CellRecord record;
    public final int kind;

    public CellContentLambda(CellRecord record, int kind) {
        this.record = record;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        String glyph = record.kind.isEmpty() ? "\u2022" : record.kind.substring(0, 1).toUpperCase(java.util.Locale.ROOT);
        return new TextSlot(glyph, record.title).invoke(composer, changed);
    }

    @Override
    public Object A(Object scope, Object composer, Object changed) {
        return invoke(composer, (Integer) changed >> 3);
    }
}
