/*
 * Shared layout defaults: the horizontal alignment a column gives children that bring none of
 * their own (start).
 */
package unnamed;

public final class QueryConfig {
    public static final Alignment horizontalAlignment = Alignments.topStart;

    private QueryConfig() {
    }

    /** The box's default content alignment (top start) under its short name. */
    public static final Alignment p = Alignments.topStart;
}
