/*
 * What measuring a line of items gave: the packed sizes of the items measured (null when none were).
 */
package unnamed;

public final class MeasuredSizes {
    public final SizeArray sizes;

    public MeasuredSizes(SizeArray sizes) {
        this.sizes = sizes;
    }
}
