/*
 * Remembers a row's measure policy for its arrangement and vertical alignment: kept while both stay
 * equal, made again when either changes.
 */
package unnamed;

public final class Rows {
    private Rows() {
    }

    public static RowPolicy rowPolicy(Arrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        composer.startReplaceGroup(-837807694);
        boolean dirty = composer.changed(arrangement) | composer.changed(alignment);
        Object value = composer.rememberedValue();
        if (dirty || value == Composer.Companion.Empty) {
            value = new RowPolicy(arrangement, alignment);
            composer.updateRememberedValue(value);
        }
        composer.endReplaceGroup();
        return (RowPolicy) value;
    }
}
