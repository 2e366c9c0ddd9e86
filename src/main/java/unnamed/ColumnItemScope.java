/*
 * The receiver of a column's divider item (ComposableSwitchLambda kind 0): c is the colour the
 * divider line is drawn in.
 */
package unnamed;

public final class ColumnItemScope {
    public final long c;

    public ColumnItemScope(long color) {
        this.c = color;
    }
}
