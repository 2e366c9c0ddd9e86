/*
 * Columns.columnPolicy under the names other screens call it by (measurePolicy too).
 */
package unnamed;

public final class StateHelper extends Columns {
    private StateHelper() {
    }

    public static ColumnPolicy measurePolicy(Arrangement arrangement, Composer composer, int changed) {
        return columnPolicy(arrangement, composer, changed);
    }
}
