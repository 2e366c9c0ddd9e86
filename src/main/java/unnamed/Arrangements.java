/*
 * The plain arrangements: top (a column's children stacked from the top) and start (a row's from
 * the start), both without gaps.
 */
package unnamed;

public final class Arrangements {
    public static final VerticalArrangement top = Spacing.DEFAULT;
    public static final HorizontalArrangement start = Spacing.DEFAULT;

    private Arrangements() {
    }
}
