/*
 * A box measure policy that also carries the group key of the composable block it was built for.
 */
package unnamed;

public final class KeyedBoxMeasurePolicy extends BoxMeasurePolicy {
    public final int key;

    public KeyedBoxMeasurePolicy(int key, Alignment alignment, boolean propagateMinConstraints) {
        super(alignment, propagateMinConstraints);
        this.key = key;
    }
}
