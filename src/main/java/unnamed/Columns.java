/*
 * Remembers a column's measure policy for its arrangement: the same policy is kept while the
 * arrangement stays equal, and a new one made when it changes.
 */
package unnamed;

public class Columns {
    private static final ColumnPolicy TOP = new ColumnPolicy(Spacing.DEFAULT);

    public static ColumnPolicy columnPolicy(Arrangement arrangement, Composer composer, int changed) {
        if (arrangement.equals(Spacing.DEFAULT)) {
            return TOP;
        }
        composer.startReplaceGroup(1089876336);
        boolean dirty = composer.changed(arrangement);
        Object value = composer.rememberedValue();
        if (dirty || value == Composer.Companion.Empty) {
            value = new ColumnPolicy(arrangement);
            composer.updateRememberedValue(value);
        }
        composer.endReplaceGroup();
        return (ColumnPolicy) value;
    }
}
