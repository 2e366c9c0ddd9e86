/*
 * Makes box measure policies; the top-start policy without minimum propagation, the one most boxes
 * use, is shared.
 */
package unnamed;

public class BoxPolicies {
    private static final BoxPolicy TOP_START = new BoxPolicy(Alignments.topStart, false);

    public static BoxPolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        if (!propagateMinConstraints && alignment.equals(Alignments.topStart)) {
            return TOP_START;
        }
        return new BoxPolicy(alignment, propagateMinConstraints);
    }
}
