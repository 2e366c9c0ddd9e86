/*
 * What measures the items of a lazy list: z0 measures the item at an index with the constraints
 * given and returns the measured item; n is the constraints the list measures its items with.
 */
package unnamed;

public abstract class eo2 {
    public final long n;

    protected eo2(long n) {
        this.n = n;
    }

    public abstract Object z0(int index, long constraints);
}
