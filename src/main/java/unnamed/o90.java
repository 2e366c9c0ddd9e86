/*
 * Columns under the short name panels ask for a column's measure policy by: a.
 */
package unnamed;

public final class o90 extends Columns {
    private o90() {
    }

    public static ColumnPolicy a(Arrangement arrangement, Composer composer, int changed) {
        return columnPolicy(arrangement, composer, changed);
    }
}
