/*
 * Shared layout defaults: the horizontal alignment a column gives children that bring none of
 * their own (start).
 */
package unnamed;

public final class QueryConfig {
    public static final Alignment horizontalAlignment = Alignments.topStart;

    private QueryConfig() {
    }
}
