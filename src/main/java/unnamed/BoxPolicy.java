/*
 * The box measure policy under the name box factories return.
 */
package unnamed;

public final class BoxPolicy extends BoxMeasurePolicy {
    public BoxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        super(alignment, propagateMinConstraints);
    }
}
