/*
 * The box measure policy under the short name layout callers hold it by: children measured with
 * the box's constraints and placed by the alignment (see BoxMeasurePolicy).
 */
package unnamed;

public class z03 extends BoxMeasurePolicy {
    public z03(Alignment alignment, boolean propagateMinConstraints) {
        super(alignment, propagateMinConstraints);
    }
}
