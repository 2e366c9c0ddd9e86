/*
 * The size of the window a view is shown in: in whole pixels and in dp, each packed as SizeValues.
 */
package unnamed;

public final class ViewportSize {
    public final long pxSize;
    public final long dpSize;

    public ViewportSize(long pxSize, long dpSize) {
        this.pxSize = pxSize;
        this.dpSize = dpSize;
    }
}
