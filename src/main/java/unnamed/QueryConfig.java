/*
 * Shared layout defaults: the horizontal alignment a column gives children that bring none of
 * their own (start). An instance is one of the copy's merged singletons, told apart by kind
 * (ComposeUtils.VIEW_CACHE is kind 26).
 */
package unnamed;

public final class QueryConfig {
    public static final Alignment horizontalAlignment = Alignments.topStart;

    public final int kind;

    public QueryConfig(int kind) {
        this.kind = kind;
    }

    /** The box's default content alignment (top start) under its short name. */
    public static final Alignment p = Alignments.topStart;
}
