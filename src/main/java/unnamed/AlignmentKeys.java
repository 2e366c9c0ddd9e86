/*
 * Alignment line keys a layout can report beside its size; CENTER is the line through a child's
 * centre across the layout's axis.
 */
package unnamed;

public final class AlignmentKeys {
    public static final String CENTER = "CenterAlignmentLine";

    private AlignmentKeys() {
    }
}
