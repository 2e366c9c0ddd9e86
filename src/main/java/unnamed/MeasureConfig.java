/*
 * How a lazy list lays its items out, as its measuring steps read it: the axis the items follow
 * (orientation), which tells which half of a packed item size is its length along the list.
 */
package unnamed;

public final class MeasureConfig {
    public final Orientation orientation;

    public MeasureConfig(Orientation orientation) {
        this.orientation = orientation;
    }
}
