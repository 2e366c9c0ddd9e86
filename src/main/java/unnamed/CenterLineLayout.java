/*
 * A layout that takes its one child's size and reports the CENTER alignment line at half the child's
 * width when orientation is Vertical, else at half its height (ComposeLambda kind 20 measures it).
 */
package unnamed;

public final class CenterLineLayout {
    public final Orientation orientation;

    public CenterLineLayout(Orientation orientation) {
        this.orientation = orientation;
    }
}
