/*
 * Measures a grid's items: z0 measures the item at an index with the constraints of its slots, in
 * lane (its first slot) with its span, and gives the measured item; n is the spacing between
 * lines along the main axis.
 */
package unnamed;

public abstract class xk2 {
    public final int n;

    protected xk2(int n) {
        this.n = n;
    }

    public abstract Object z0(int index, long constraints, int lane, int span, int mainAxisSpacing);
}
