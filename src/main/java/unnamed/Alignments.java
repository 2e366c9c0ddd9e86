/*
 * The common alignments: two-dimensional ones for boxes, horizontal ones for columns and vertical
 * ones for rows.
 */
package unnamed;

public final class Alignments {
    public static final BiasAlignment topStart = new BiasAlignment(-1f, -1f);
    public static final BiasAlignment topCenter = new BiasAlignment(0f, -1f);
    public static final BiasAlignment center = new BiasAlignment(0f, 0f);
    public static final AlignmentValue start = new AlignmentValue(-1f);
    public static final AlignmentValue centerHorizontally = new AlignmentValue(0f);
    public static final VerticalAlignment top = new VerticalBias(-1f);
    public static final VerticalAlignment centerVertically = new VerticalBias(0f);

    private Alignments() {
    }
}
